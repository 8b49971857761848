package network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import android.os.ParcelFileDescriptor;

import javax.net.SocketFactory;

/**
 * The socket factory of the SDK's API client for the given settings, keeping the descriptors handed
 * to it until a reset closes them.
 */
public class DescriptorPool extends SocketFactory {

    public static final logging.Logger LOGGER = new logging.Logger("DescriptorPool");

    public final List<ParcelFileDescriptor> descriptors = new CopyOnWriteArrayList<>();
    public final NetworkSettings settings;

    public DescriptorPool(NetworkSettings settings) {
        this.settings = settings;
    }

    @Override
    public Socket createSocket() throws IOException {
        return SocketFactory.getDefault().createSocket();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return SocketFactory.getDefault().createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return SocketFactory.getDefault().createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return SocketFactory.getDefault().createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return SocketFactory.getDefault().createSocket(address, port, localAddress, localPort);
    }
}
