/*
 * Builds sockets through the process's default HTTPS socket factory and wraps each socket it
 * returns in TlsSocket. Every createSocket overload forwards its arguments unchanged to the
 * delegate, casts the result to SSLSocket and wraps it. Cipher suite queries pass straight
 * through.
 */
package app.analytics2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactory() {
        // The default factory is read once here, so a later change to HttpsURLConnection's default
        // does not reach this instance.
        delegate = HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    public final Socket createSocket(final Socket s, final String host, final int port, final boolean autoClose) throws IOException {
        // Layers over an already connected socket; autoClose is forwarded, so closing s is left to
        // the delegate.
        final SSLSocket socket = (SSLSocket) delegate.createSocket(s, host, port, autoClose);
        return new TlsSocket(socket);
    }

    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        final SSLSocket socket = (SSLSocket) delegate.createSocket(host, port, localHost, localPort);
        return new TlsSocket(socket);
    }

    public final Socket createSocket() throws IOException {
        // An unconnected socket is wrapped too, so callers that connect later still get a
        // TlsSocket.
        final SSLSocket socket = (SSLSocket) delegate.createSocket();
        return new TlsSocket(socket);
    }

    public final Socket createSocket(String host, int port) throws IOException {
        final SSLSocket socket = (SSLSocket) delegate.createSocket(host, port);
        return new TlsSocket(socket);
    }

    public final Socket createSocket(InetAddress address, int port) throws IOException {
        final SSLSocket socket = (SSLSocket) delegate.createSocket(address, port);
        return new TlsSocket(socket);
    }

    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        final SSLSocket socket = (SSLSocket) delegate.createSocket(address, port, localAddress, localPort);
        return new TlsSocket(socket);
    }

    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }
}
