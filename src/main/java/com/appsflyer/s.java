/*
 * Declares nested interface c with two methods: one taking a String, one taking a string map.
 */
package com.appsflyer;

import java.util.Map;

final class s
{
  interface c
  {
    void ˎ(String error);

    void ˊ(Map<String, String> conversionData);
  }
}
