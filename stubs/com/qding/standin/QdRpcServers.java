/*
 * Stand-in for the outside RPC servers that QdServiceCallUtil calls, which can't be had here.
 * It serves IMatterRpcService, IMessageService (push messages and SMS), IPuserRPCService and
 * ITaskinfoRpc over Hessian on a loopback port, one path each. Every call is logged as JSON,
 * kept in a list that callers can read, and answered with a new response object; nothing is
 * sent anywhere.
 */
package com.qding.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.alibaba.fastjson.JSON;
import com.caucho.hessian.server.HessianSkeleton;
import com.qding.hk.rpc.service.IMatterRpcService;
import com.qding.manager.service.IPuserRPCService;
import com.qding.message.service.IMessageService;
import com.qding.task.rpc.service.ITaskinfoRpc;
import com.sun.net.httpserver.HttpServer;

public class QdRpcServers {

	public static final String INFORM_PATH = "/matter";
	public static final String MESSAGE_PATH = "/message";
	public static final String SMS_PATH = "/sms";
	public static final String USER_PATH = "/user";
	public static final String TASK_PATH = "/task";

	private static final Logger log = LoggerFactory.getLogger(QdRpcServers.class);

	/** One received call: the path it came in on, the method, and its request. */
	public static class Call {
		public final String path;
		public final String method;
		public final Object request;

		Call(String path, String method, Object request) {
			this.path = path;
			this.method = method;
			this.request = request;
		}
	}

	private final List<Call> calls = new CopyOnWriteArrayList<Call>();
	private final HttpServer server;

	/** Starts serving on the loopback address; port 0 takes a free one. */
	public QdRpcServers(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serve(INFORM_PATH, IMatterRpcService.class);
		serve(MESSAGE_PATH, IMessageService.class);
		serve(SMS_PATH, IMessageService.class);
		serve(USER_PATH, IPuserRPCService.class);
		serve(TASK_PATH, ITaskinfoRpc.class);
		server.start();
	}

	private void serve(final String path, Class<?> api) {
		Object service = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] { api },
				(proxy, method, args) -> {
					log.info("【QdRpcServers】{} {} request:{}", path, method.getName(), JSON.toJSONString(args[0]));
					calls.add(new Call(path, method.getName(), args[0]));
					return method.getReturnType().getDeclaredConstructor().newInstance();
				});
		final HessianSkeleton skeleton = new HessianSkeleton(service, api);
		server.createContext(path, exchange -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try {
				skeleton.invoke(exchange.getRequestBody(), body);
				exchange.sendResponseHeaders(200, body.size());
			} catch (Exception e) {
				log.error("【QdRpcServers】{} failed", path, e);
				body.reset();
				exchange.sendResponseHeaders(500, -1);
			}
			try (OutputStream out = exchange.getResponseBody()) {
				body.writeTo(out);
			}
		});
	}

	/** The URL to set for the service on the given path. */
	public String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	public List<Call> getCalls() {
		return calls;
	}

	public void stop() {
		server.stop(0);
	}
}
