/*
 * Checks which service path and method each static QdServiceCallUtil call reaches, using loopback
 * Hessian servers that record every request. The servers and the utility's URLs are set up once
 * for the class. Before each test the recorded calls are cleared and isPush is reset to false, so
 * the tests don't depend on their order or share results. The message tests also inspect the
 * request objects as the servers received them.
 */
package com.calsalia.mdm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.qding.hk.rpc.request.matter.AddNewMatterRequest;
import com.qding.manager.strut.request.OpenQdHkForLHRequest;
import com.qding.message.struct.request.MsgSendByMidRequest;
import com.qding.message.struct.request.MsgSendByMobileRequest;
import com.qding.standin.QdRpcServers;
import com.qding.task.rpc.struct.request.CallBackRequest;
import com.qding.task.rpc.struct.request.PushTaskInfoRequest;

public class QdServiceCallUtilTest {

	private static QdRpcServers servers;

	@BeforeClass
	public static void start() throws Exception {
		servers = new QdRpcServers(0);
		QdServiceCallUtil util = new QdServiceCallUtil();
		util.setQD_INFORM_RPC_URL(servers.url(QdRpcServers.INFORM_PATH));
		util.setQD_MESSAGE_RPC_URL(servers.url(QdRpcServers.MESSAGE_PATH));
		util.setQD_SMS_RPC_URL(servers.url(QdRpcServers.SMS_PATH));
		util.setQD_USER_RPC_URL(servers.url(QdRpcServers.USER_PATH));
		util.setQD_TASK_RPC_URL(servers.url(QdRpcServers.TASK_PATH));
		util.setReadTimeout("5000");
		util.init();
		// Set after init(); appMessageIsBuiltAndDelivered expects this id in every built message.
		QdServiceCallUtil.setTemplateId("tpl-1");
	}

	@AfterClass
	public static void stop() {
		servers.stop();
	}

	@Before
	public void clear() {
		// getCalls() hands out the live list, so clearing it here empties the servers' record.
		servers.getCalls().clear();
		QdServiceCallUtil.setIsPush(false);
	}

	/**
	 * Fails the test unless exactly one call was recorded, then returns that call.
	 */
	private static QdRpcServers.Call onlyCall() {
		assertEquals(1, servers.getCalls().size());
		return servers.getCalls().get(0);
	}

	@Test
	public void informReachesMatterService() {
		assertNotNull(QdServiceCallUtil.createQdInform(new AddNewMatterRequest()));
		assertEquals(QdRpcServers.INFORM_PATH, onlyCall().path);
		assertEquals("addNewLongForMatter", onlyCall().method);
	}

	@Test
	public void appMessageIsBuiltAndDelivered() {
		Map<String, String> data = new HashMap<String, String>();
		data.put("title", "hello");
		// u1 appears twice in the list but is expected only once among the mids, which gives two.
		MsgSendByMidRequest request = QdServiceCallUtil.buildQdMsg(data, new ArrayList<String>(Arrays.asList("u1", "u2", "u1")));
		assertNotNull(QdServiceCallUtil.pushQdMsg(request));

		assertEquals(QdRpcServers.MESSAGE_PATH, onlyCall().path);
		MsgSendByMidRequest sent = (MsgSendByMidRequest) onlyCall().request;
		assertEquals(2, sent.getMids().size());
		assertTrue(sent.getMids().containsAll(Arrays.asList("u1", "u2")));
		assertEquals("tpl-1", sent.getTemplateId());
		assertEquals("guanjia", sent.getApp());
		assertEquals("order", sent.getMessageType());
		assertEquals("1.0", sent.getVersion());
		// The message carries push true even though clear() set isPush to false.
		assertTrue(sent.isPush());
		assertEquals("hello", sent.getData().get("title"));
		// The builder adds pluginPackageName and curTime to the caller's data, beside the title
		// passed in.
		assertEquals("com.calsalia.property", sent.getData().get("pluginPackageName"));
		assertNotNull(sent.getData().get("curTime"));

		// An empty user list, and a null one, are expected to build no message at all.
		assertNull(QdServiceCallUtil.buildQdMsg(new HashMap<String, String>(), new ArrayList<String>()));
		assertNull(QdServiceCallUtil.buildQdMsg(new HashMap<String, String>(), null));
	}

	@Test
	public void userReachesUserService() {
		assertNotNull(QdServiceCallUtil.pushQdUser(new OpenQdHkForLHRequest()));
		assertEquals(QdRpcServers.USER_PATH, onlyCall().path);
	}

	@Test
	public void taskCallsWaitForIsPush() {
		// With isPush false both task calls return null, and no request reaches the servers.
		assertNull(QdServiceCallUtil.pushQdTask(new PushTaskInfoRequest()));
		assertNull(QdServiceCallUtil.finishQdTask(new CallBackRequest()));
		assertTrue(servers.getCalls().isEmpty());

		QdServiceCallUtil.setIsPush(true);
		assertNotNull(QdServiceCallUtil.pushQdTask(new PushTaskInfoRequest()));
		assertNotNull(QdServiceCallUtil.finishQdTask(new CallBackRequest()));
		// Calls are recorded in arrival order, so index 0 is pushTaskInfo and index 1 is
		// callBackService.
		assertEquals("pushTaskInfo", servers.getCalls().get(0).method);
		assertEquals("callBackService", servers.getCalls().get(1).method);
		// Both task methods arrive on the one task path.
		assertEquals(QdRpcServers.TASK_PATH, servers.getCalls().get(1).path);
	}

	@Test
	public void smsWaitsForIsPushThenReachesSmsService() {
		Map<String, String> data = new HashMap<String, String>();
		data.put("code", "1234");
		List<String> mobiles = Arrays.asList("13800000000");
		// The request can be built while isPush is false; only the sending calls below depend on
		// it.
		MsgSendByMobileRequest request = QdServiceCallUtil.buildQdMobileMsg(mobiles, "sms-1", data);
		assertNull(QdServiceCallUtil.pushQdMobileMsg(request));
		assertNull(QdServiceCallUtil.sendMsgByMobiles(mobiles, "sms-2", data));
		assertTrue(servers.getCalls().isEmpty());

		QdServiceCallUtil.setIsPush(true);
		assertNotNull(QdServiceCallUtil.pushQdMobileMsg(request));
		assertNotNull(QdServiceCallUtil.sendMsgByMobiles(mobiles, "sms-2", data));
		// Index 1 is the sendMsgByMobiles call; index 0 is the earlier pushQdMobileMsg.
		MsgSendByMobileRequest sent = (MsgSendByMobileRequest) servers.getCalls().get(1).request;
		assertEquals(QdRpcServers.SMS_PATH, servers.getCalls().get(1).path);
		assertEquals("sms-2", sent.getTid());
		assertEquals(mobiles, sent.getMobiles());
		assertEquals("1234", sent.getData().get("code"));
	}
}
