/*
 * SSLSocketFactory that delegates to the platform default factory and routes every socket it
 * creates through configureSocket. That method applies the client's receive buffer size and
 * records the socket in the client's openSockets collection. Cipher suite queries pass straight
 * through to the delegate.
 */
package app.ads2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class SocketFactoryWrapper extends SSLSocketFactory {
    public final ClientOptions client;
    /**
     * The delegate is not final, so it can be replaced after construction, and each createSocket
     * uses whatever it holds at call time.
     */
    public SSLSocketFactory delegate = ((SSLSocketFactory) SSLSocketFactory.getDefault());

    public SocketFactoryWrapper(ClientOptions clientOptions) {
        this.client = clientOptions;
    }

    /**
     * A receive buffer size of zero or less leaves the socket's default unchanged; a positive size
     * is applied before the socket is recorded.
     */
    public final Socket configureSocket(Socket socket) throws SocketException {
        int i = this.client.receiveBufferSize;
        if (i > 0) {
            socket.setReceiveBufferSize(i);
        }
        this.client.openSockets.add(socket);
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(String str, int i) throws IOException {
        return configureSocket(this.delegate.createSocket(str, i));
    }

    @Override
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        return configureSocket(this.delegate.createSocket(str, i, inetAddress, i2));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return configureSocket(this.delegate.createSocket(inetAddress, i));
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        return configureSocket(this.delegate.createSocket(inetAddress, i, inetAddress2, i2));
    }

    @Override
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        // Layered sockets built over an existing connection are tracked too, and it is the
        // returned wrapping socket that gets added.
        return configureSocket(this.delegate.createSocket(socket, str, i, z));
    }
}
