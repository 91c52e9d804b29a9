/*
 * Converts a NativeAdController into a one-element immutable list holding its JSON serialization.
 * INSTANCE serves as the shared converter.
 */
package app.ads2;

import java.util.Collections;

import ads.internal.JsonUtil;

public final class SingletonListMapper implements Converter3 {
   public static final Converter3 INSTANCE = new SingletonListMapper();

   @Override
   public final Object convert(Object controller) {
      return Collections.singletonList(JsonUtil.serialize((NativeAdController)controller));
   }
}
