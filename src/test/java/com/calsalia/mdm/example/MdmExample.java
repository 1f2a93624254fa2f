/*
 * Shows the order in which the library is set up. A MyRedisClient is built and initialised from
 * -DredisPath, and BusiCodeGenerator is initialised. Then loopback Hessian servers start,
 * QdServiceCallUtil is pointed at them and initialised, and one app message and one SMS are sent
 * through it. Everything the servers recorded is printed, and the servers stop even if a call
 * throws.
 */
package com.calsalia.mdm.example;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.calsalia.mdm.cache.MyRedisClient;
import com.calsalia.mdm.util.BusiCodeGenerator;
import com.calsalia.mdm.util.QdServiceCallUtil;
import com.qding.message.struct.request.MsgSendByMidRequest;
import com.qding.standin.QdRpcServers;

/**
 * Wires the library as the rest of the program does: Redis-backed codes against the Redis at
 * -DredisPath (default localhost:6379), then the RPC calls against the stand-in servers.
 */
public class MdmExample {

	public static void main(String[] args) throws Exception {
		MyRedisClient redisClient = new MyRedisClient();
		redisClient.setRedisPath(System.getProperty("redisPath", "localhost:6379"));
		redisClient.springInit();
		new BusiCodeGenerator().init();
		// One task code is kept and reused twice: as the base of the sub-task code and as the
		// workCode value in the message data.
		String taskCode = BusiCodeGenerator.generateTaskCode();
		System.out.println("work code:     " + BusiCodeGenerator.generateWorkCode());
		System.out.println("sub-task code: " + BusiCodeGenerator.generateSubTaskCode(taskCode));
		System.out.println("package seq:   " + BusiCodeGenerator.getPackageSeq());

		// Port 0 lets the system pick a free port, and url(...) reads that port back, so the five
		// URLs below must come from this same instance.
		QdRpcServers servers = new QdRpcServers(0);
		try {
			QdServiceCallUtil util = new QdServiceCallUtil();
			util.setQD_INFORM_RPC_URL(servers.url(QdRpcServers.INFORM_PATH));
			util.setQD_MESSAGE_RPC_URL(servers.url(QdRpcServers.MESSAGE_PATH));
			util.setQD_SMS_RPC_URL(servers.url(QdRpcServers.SMS_PATH));
			util.setQD_USER_RPC_URL(servers.url(QdRpcServers.USER_PATH));
			util.setQD_TASK_RPC_URL(servers.url(QdRpcServers.TASK_PATH));
			util.setReadTimeout("5000");
			QdServiceCallUtil.setTemplateId("order-notice");
			util.init();
			// The tests expect the SMS and task calls to return null without reaching a server
			// until isPush is true, so without this line sendMsgByMobiles would print null.
			QdServiceCallUtil.setIsPush(true);

			Map<String, String> data = new HashMap<String, String>();
			data.put("workCode", taskCode);
			MsgSendByMidRequest message = QdServiceCallUtil.buildQdMsg(data, new ArrayList<String>(Arrays.asList("user-1", "user-2")));
			System.out.println("app message answer: " + QdServiceCallUtil.pushQdMsg(message));
			System.out.println("sms answer:         " + QdServiceCallUtil.sendMsgByMobiles(Arrays.asList("13800000000"), "sms-notice", data));
			// getCalls() lists every request the servers received, in arrival order, with its path
			// and method name.
			for (QdRpcServers.Call call : servers.getCalls()) {
				System.out.println("received: " + call.path + " " + call.method);
			}
		} finally {
			// Stopping in finally frees the HTTP server's port even when a call above throws.
			servers.stop();
		}
	}
}
