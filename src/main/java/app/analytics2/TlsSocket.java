/*
 * Wraps a platform SSLSocket and forwards every overridden socket call to it. The constructor adds
 * TLSv1.1 and TLSv1.2 to the enabled protocols when the socket supports them but has not enabled
 * them. Streams, handshakes, session state and options are all read from and set on the wrapped
 * socket. The wrapper's inherited socket state is never connected or consulted by these methods.
 * Cipher suites are left exactly as the wrapped socket has them.
 */
package app.analytics2;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * A platform SSL socket with TLS 1.1 and 1.2 switched on where the platform has them but leaves
 * them off; everything else goes to the socket as it is.
 */
public final class TlsSocket extends SSLSocket {
    /**
     * The socket that carries all state and traffic. Queries on this wrapper read its values, not
     * the wrapper's own unconnected superclass state.
     */
    public final SSLSocket socket;

    /**
     * Starts from the currently enabled protocols and appends each missing TLSv1.1 or TLSv1.2 in
     * the order they appear in the supported list. For example, enabled [TLSv1] with supported
     * [SSLv3, TLSv1, TLSv1.1, TLSv1.2] becomes [TLSv1, TLSv1.1, TLSv1.2]. A protocol the socket
     * doesn't support is never added.
     */
    public TlsSocket(SSLSocket delegate) {
        this.socket = delegate;
        List<String> enabled = new ArrayList<>(Arrays.asList(delegate.getEnabledProtocols()));
        for (String protocol : delegate.getSupportedProtocols()) {
            // The contains check keeps an already enabled version from being listed twice.
            if (("TLSv1.1".equals(protocol) || "TLSv1.2".equals(protocol)) && !enabled.contains(protocol)) {
                enabled.add(protocol);
            }
        }
        // This runs before any handshake, so the widened list applies to the first connection.
        delegate.setEnabledProtocols(enabled.toArray(new String[0]));
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return socket.getSupportedCipherSuites();
    }

    @Override
    public String[] getEnabledCipherSuites() {
        return socket.getEnabledCipherSuites();
    }

    /**
     * Suites are passed through unchanged, and the constructor does not touch them.
     */
    @Override
    public void setEnabledCipherSuites(String[] suites) {
        socket.setEnabledCipherSuites(suites);
    }

    @Override
    public String[] getSupportedProtocols() {
        return socket.getSupportedProtocols();
    }

    @Override
    public String[] getEnabledProtocols() {
        return socket.getEnabledProtocols();
    }

    /**
     * This replaces the whole list, so a caller can drop the versions the constructor added.
     */
    @Override
    public void setEnabledProtocols(String[] protocols) {
        socket.setEnabledProtocols(protocols);
    }

    /**
     * The session comes from the wrapped socket, the one that ran the handshake.
     */
    @Override
    public javax.net.ssl.SSLSession getSession() {
        return socket.getSession();
    }

    @Override
    public void addHandshakeCompletedListener(javax.net.ssl.HandshakeCompletedListener listener) {
        socket.addHandshakeCompletedListener(listener);
    }

    @Override
    public void removeHandshakeCompletedListener(javax.net.ssl.HandshakeCompletedListener listener) {
        socket.removeHandshakeCompletedListener(listener);
    }

    /**
     * The handshake runs on the wrapped socket with whichever protocols are enabled on it at this
     * point.
     */
    @Override
    public void startHandshake() throws IOException {
        socket.startHandshake();
    }

    /**
     * Client or server mode is held only by the wrapped socket.
     */
    @Override
    public void setUseClientMode(boolean mode) {
        socket.setUseClientMode(mode);
    }

    @Override
    public boolean getUseClientMode() {
        return socket.getUseClientMode();
    }

    @Override
    public void setNeedClientAuth(boolean need) {
        socket.setNeedClientAuth(need);
    }

    @Override
    public boolean getNeedClientAuth() {
        return socket.getNeedClientAuth();
    }

    @Override
    public void setWantClientAuth(boolean want) {
        socket.setWantClientAuth(want);
    }

    @Override
    public boolean getWantClientAuth() {
        return socket.getWantClientAuth();
    }

    @Override
    public void setEnableSessionCreation(boolean flag) {
        socket.setEnableSessionCreation(flag);
    }

    @Override
    public boolean getEnableSessionCreation() {
        return socket.getEnableSessionCreation();
    }

    @Override
    public void bind(java.net.SocketAddress local) throws IOException {
        socket.bind(local);
    }

    /**
     * The synchronized modifier follows java.net.Socket's declaration and locks this wrapper; the
     * wrapped socket does its own locking.
     */
    @Override
    public synchronized void close() throws IOException {
        socket.close();
    }

    @Override
    public void connect(java.net.SocketAddress remote) throws IOException {
        socket.connect(remote);
    }

    @Override
    public void connect(java.net.SocketAddress remote, int timeout) throws IOException {
        socket.connect(remote, timeout);
    }

    /**
     * The channel, if any, belongs to the wrapped socket.
     */
    @Override
    public java.nio.channels.SocketChannel getChannel() {
        return socket.getChannel();
    }

    @Override
    public InetAddress getInetAddress() {
        return socket.getInetAddress();
    }

    /**
     * Data read from this stream comes straight from the wrapped socket, so no I/O passes through
     * the wrapper.
     */
    @Override
    public java.io.InputStream getInputStream() throws IOException {
        return socket.getInputStream();
    }

    @Override
    public boolean getKeepAlive() throws java.net.SocketException {
        return socket.getKeepAlive();
    }

    @Override
    public InetAddress getLocalAddress() {
        return socket.getLocalAddress();
    }

    @Override
    public int getLocalPort() {
        return socket.getLocalPort();
    }

    @Override
    public java.net.SocketAddress getLocalSocketAddress() {
        return socket.getLocalSocketAddress();
    }

    @Override
    public boolean getOOBInline() throws java.net.SocketException {
        return socket.getOOBInline();
    }

    /**
     * The output stream is likewise the wrapped socket's own.
     */
    @Override
    public java.io.OutputStream getOutputStream() throws IOException {
        return socket.getOutputStream();
    }

    @Override
    public int getPort() {
        return socket.getPort();
    }

    @Override
    public synchronized int getReceiveBufferSize() throws java.net.SocketException {
        return socket.getReceiveBufferSize();
    }

    @Override
    public java.net.SocketAddress getRemoteSocketAddress() {
        return socket.getRemoteSocketAddress();
    }

    @Override
    public boolean getReuseAddress() throws java.net.SocketException {
        return socket.getReuseAddress();
    }

    @Override
    public synchronized int getSendBufferSize() throws java.net.SocketException {
        return socket.getSendBufferSize();
    }

    @Override
    public int getSoLinger() throws java.net.SocketException {
        return socket.getSoLinger();
    }

    @Override
    public synchronized int getSoTimeout() throws java.net.SocketException {
        return socket.getSoTimeout();
    }

    @Override
    public boolean getTcpNoDelay() throws java.net.SocketException {
        return socket.getTcpNoDelay();
    }

    @Override
    public int getTrafficClass() throws java.net.SocketException {
        return socket.getTrafficClass();
    }

    /**
     * Bound, closed and connected states all describe the wrapped socket.
     */
    @Override
    public boolean isBound() {
        return socket.isBound();
    }

    @Override
    public boolean isClosed() {
        return socket.isClosed();
    }

    @Override
    public boolean isConnected() {
        return socket.isConnected();
    }

    @Override
    public boolean isInputShutdown() {
        return socket.isInputShutdown();
    }

    @Override
    public boolean isOutputShutdown() {
        return socket.isOutputShutdown();
    }

    @Override
    public void sendUrgentData(int value) throws IOException {
        socket.sendUrgentData(value);
    }

    @Override
    public void setKeepAlive(boolean on) throws java.net.SocketException {
        socket.setKeepAlive(on);
    }

    @Override
    public void setOOBInline(boolean on) throws java.net.SocketException {
        socket.setOOBInline(on);
    }

    @Override
    public void setPerformancePreferences(int connectionTime, int latency, int bandwidth) {
        socket.setPerformancePreferences(connectionTime, latency, bandwidth);
    }

    @Override
    public synchronized void setReceiveBufferSize(int size) throws java.net.SocketException {
        socket.setReceiveBufferSize(size);
    }

    @Override
    public void setReuseAddress(boolean on) throws java.net.SocketException {
        socket.setReuseAddress(on);
    }

    @Override
    public synchronized void setSendBufferSize(int size) throws java.net.SocketException {
        socket.setSendBufferSize(size);
    }

    @Override
    public void setSoLinger(boolean on, int timeout) throws java.net.SocketException {
        socket.setSoLinger(on, timeout);
    }

    /**
     * The timeout is set on the wrapped socket, which is where reads on its streams happen.
     */
    @Override
    public synchronized void setSoTimeout(int timeout) throws java.net.SocketException {
        socket.setSoTimeout(timeout);
    }

    @Override
    public void setTcpNoDelay(boolean on) throws java.net.SocketException {
        socket.setTcpNoDelay(on);
    }

    @Override
    public void setTrafficClass(int value) throws java.net.SocketException {
        socket.setTrafficClass(value);
    }

    @Override
    public void shutdownInput() throws IOException {
        socket.shutdownInput();
    }

    @Override
    public void shutdownOutput() throws IOException {
        socket.shutdownOutput();
    }

    /**
     * Gives the wrapped socket's description.
     */
    @Override
    public String toString() {
        return socket.toString();
    }
}
