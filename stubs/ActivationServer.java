// Stand-in for the activation server, a licence server that cannot be had here: it refuses every
// request with HTTP 403 and prints the request line. Run: java stubs/ActivationServer.java PORT
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public class ActivationServer
{
	public static void main(String[] args) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange ->
		{
			System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + exchange.getProtocol());
			exchange.sendResponseHeaders(403, -1);
			exchange.close();
		});
		server.start();
	}
}
