/*
 * Robolectric tests that build AppsFlyerLib$1 over a fixed map and the application context, call
 * its c methods, and check the JSON saved under "deeplinkAttribution" and what reaches this class
 * acting as listener.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttributionCallbackTest
  implements AppsFlyerLib.AttributionListener
{
  private String heard;

  public void onAttributionSuccess(Map<String, String> data)
  {
    this.heard = data.get("source");
  }

  public void onAttributionFailure(String error)
  {
    this.heard = error;
  }

  private s.c lookup(AppsFlyerLib.AttributionListener listener)
  {
    // The listener field is static, so setting it on this throwaway instance also applies to the
    // instance passed below; null clears it.
    new AppsFlyerLib().setAttributionListener(listener);
    // TreeMap sorts keys, so the expected JSON lists id before source.
    Map<String, String> known = new TreeMap<>();
    known.put("id", "7");
    known.put("source", "ad");
    return new AppsFlyerLib$1(new AppsFlyerLib(), known, new WeakReference<>(getApplication()));
  }

  private String stored()
  {
    return getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).getString("deeplinkAttribution", null);
  }

  @Test
  public void failureStoresAndTells()
  {
    lookup(null).ˎ("lost");
    assertEquals("{\"id\":\"7\",\"source\":\"ad\"}", stored());
    lookup(this).ˎ("lost");
    assertEquals("lost", this.heard);
  }

  @Test
  public void successMergesStoresAndHandsOn()
  {
    // Expected result: the incoming source replaces "ad" while id 7 is kept.
    lookup(this).ˊ(Collections.singletonMap("source", "search"));
    assertEquals("{\"id\":\"7\",\"source\":\"search\"}", stored());
    assertEquals("search", this.heard);
  }
}
