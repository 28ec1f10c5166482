/*
 * Keeps one attribution listener in a static field shared by all instances; static helpers save
 * strings to private "data" preferences and pass success data to it.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib
{
  static AttributionListener ˏॱ;

  public interface AttributionListener
  {
    void onAttributionSuccess(Map<String, String> data);

    void onAttributionFailure(String error);
  }

  public void setAttributionListener(AttributionListener listener)
  {
    ˏॱ = listener;
  }

  static void access$6000(Context context, String key, String value)
  {
    context.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
  }

  static void access$7700(Map<String, String> data)
  {
    // With no listener set, success data is dropped.
    if (ˏॱ != null)
    {
      ˏॱ.onAttributionSuccess(data);
    }
  }
}
