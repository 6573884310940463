// Stand-in for cine.io broadcast SDK's obfuscated streaming listener io.cine.android.streaming.j
// (not served): a() when the stream has shut down, a(boolean) with the publish/packet-write status.
package io.cine.android.streaming;

public interface j {
    void a();

    void a(boolean writePacketStatus);
}
