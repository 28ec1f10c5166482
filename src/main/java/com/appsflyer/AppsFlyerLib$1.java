/*
 * Handles both results of a lookup started elsewhere. Each result serializes the shared
 * attribution map to JSON and stores it under "deeplinkAttribution" if the Context is still alive.
 * Success first merges the received entries into the map. Failure passes the error to
 * AppsFlyerLib.ˏॱ when that is set.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$1
  implements s.c
{
  private AppsFlyerLib appsFlyerLib;
  private Map attributionData;
  /**
   * The Context is held weakly, so this object never keeps it alive; if it has been collected,
   * nothing is stored.
   */
  private WeakReference contextRef;
  
  AppsFlyerLib$1(AppsFlyerLib lib, Map data, WeakReference reference)
  {
    this.appsFlyerLib = lib;
    this.attributionData = data;
    this.contextRef = reference;
  }
  
  // Attribution lookup failed: store what is known and notify the listener.
  @Override
  public final void ˎ(String error)
  {
    sendDeepLinkAttribution(this.attributionData);
    if (AppsFlyerLib.ˏॱ != null)
    {
      AppsFlyerLib.ˏॱ.onAttributionFailure(error);
    }
  }
  
  // Attribution lookup succeeded: merge the received values and store them.
  @Override
  public final void ˊ(Map<String, String> conversionData)
  {
    for (String key : conversionData.keySet())
    {
      // A received key overwrites the existing one in the caller's map; for example, {a=1} merged
      // with {a=2, b=3} becomes {a=2, b=3}.
      this.attributionData.put(key, conversionData.get(key));
    }
    sendDeepLinkAttribution(this.attributionData);
    AppsFlyerLib.access$7700(this.attributionData);
  }
  
  private void sendDeepLinkAttribution(Map<String, String> data)
  {
    if (this.contextRef.get() != null)
    {
      String json = new JSONObject(data).toString();
      AppsFlyerLib.access$6000((Context)this.contextRef.get(), "deeplinkAttribution", json);
    }
  }
}
