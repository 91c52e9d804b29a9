/*
 * Builds an AdRequestConfig from the default instance and checks that later builder changes touch
 * neither the built message nor the default. It parses the wire bytes back with
 * ClientInfoHolder.parseFrom, and a byte count one short must throw SignalException.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class ClientInfoHolderTest {

  @Test
  public void builtMessageStaysAsBuiltAndRoundTripsThroughItsWireForm() throws Exception {
    AdRequestConfig.Builder builder = AdRequestConfig.defaultInstance.newBuilder();
    builder.setMajorVersion(19).setMinorVersion(1).setReleaseMode(2);
    AdRequestConfig built = builder.build();
    // Changing the builder after build() must leave built at minor version 1.
    builder.setMinorVersion(7);
    assertEquals(1, built.minorVersion);
    assertNotSame(built, builder.build());
    assertEquals(0, AdRequestConfig.defaultInstance.majorVersion);

    byte[] wire = built.toByteArray();
    AdRequestConfig parsed = ClientInfoHolder.parseFrom(
        AdRequestConfig.defaultInstance, wire, wire.length, ExtensionRegistry.getInstance());
    assertEquals(19, parsed.majorVersion);
    assertEquals(1, parsed.minorVersion);
    assertEquals(2, parsed.releaseMode);
    // The parsed message must measure the same as the bytes it came from.
    assertEquals(wire.length, parsed.getSerializedSize());
  }

  @Test(expected = SignalException.class)
  public void truncatedBytesAreRefused() throws Exception {
    byte[] wire = AdRequestConfig.defaultInstance.newBuilder().setMajorVersion(300).build().toByteArray();
    ClientInfoHolder.parseFrom(AdRequestConfig.defaultInstance, wire, wire.length - 1, ExtensionRegistry.getInstance());
  }
}
