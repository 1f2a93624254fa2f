/*
 * Wraps remote Hessian services for matters, push messages, SMS, user opening and task push. An
 * instance receives endpoint URLs and a timeout through setters. init then creates the proxies and
 * stores them in static fields used by the static call methods, so init must run before any call.
 * Each call logs its request and response as JSON. The static isPush flag, false until
 * setIsPush(true), gates task push, task callback and both SMS paths; when it is off they return
 * null without calling out, while matter creation, message push and user opening are not gated.
 */
package com.calsalia.mdm.util;

import com.alibaba.fastjson.JSON;
import com.caucho.hessian.client.HessianProxyFactory;
import com.qding.hk.rpc.request.matter.AddNewMatterRequest;
import com.qding.hk.rpc.response.matter.AddNewMatterResponse;
import com.qding.hk.rpc.service.IMatterRpcService;
import com.qding.manager.service.IPuserRPCService;
import com.qding.manager.strut.request.OpenQdHkForLHRequest;
import com.qding.manager.strut.response.OpenQdHkForLHResponse;
import com.qding.message.service.IMessageService;
import com.qding.message.struct.request.MsgSendByMidRequest;
import com.qding.message.struct.request.MsgSendByMobileRequest;
import com.qding.message.struct.response.MsgSendResponse;
import com.qding.task.rpc.service.ITaskinfoRpc;
import com.qding.task.rpc.struct.request.CallBackRequest;
import com.qding.task.rpc.struct.request.PushTaskInfoRequest;
import com.qding.task.rpc.struct.response.CallBackResponse;
import com.qding.task.rpc.struct.response.PushTaskInfoResponse;

import java.net.MalformedURLException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QdServiceCallUtil {
	
	private static final Logger log = LoggerFactory.getLogger(QdServiceCallUtil.class);
	/**
	 * The endpoint URLs are instance fields that only init reads, so they must be set before init
	 * runs. CREATE_EXCEL_SERVER_URL is only stored and returned.
	 */
	private String QD_USER_RPC_URL;
	private String QD_INFORM_RPC_URL;
	private String QD_MESSAGE_RPC_URL;
	private String QD_SMS_RPC_URL;
	private String QD_TASK_RPC_URL;
	private String CREATE_EXCEL_SERVER_URL;
	
	/**
	 * init parses this with Long.valueOf; null or non-numeric text throws NumberFormatException
	 * there, and init does not catch it.
	 */
	private String readTimeout;
	
	/**
	 * Static; every message built by buildQdMsg uses the value that was set last.
	 */
	private static String templateId;
	
	/**
	 * 千丁通知服务 
	 */
	private static IMatterRpcService matterRpcService ;
	/**
	 * 千丁推送信息服务
	 */
	private static IMessageService messageService ;
	
	
	/**
	 * 千丁短信服务
	 */
	private static IMessageService smsService ;
	/**
	 * 千丁推送User信息服务
	 */
	private static IPuserRPCService puserRPCService;
	/**
	 * 千丁任务服务
	 */
	private static ITaskinfoRpc taskinfoRpc;
	
	/**
	 * Defaults to false, so the gated calls do nothing until it is set.
	 */
	private static boolean isPush;
	
	public void init(){
		HessianProxyFactory factory = new HessianProxyFactory();
		// Requests are posted whole rather than in chunks.
		factory.setChunkedPost(false);
		factory.setReadTimeout(Long.valueOf(readTimeout));
		// The proxies are created in this order. A malformed URL stops the rest, leaving the later
		// fields as they were, and the failure is only logged.
		try {
			matterRpcService = (IMatterRpcService) factory.create(IMatterRpcService.class,QD_INFORM_RPC_URL);
			messageService = (IMessageService) factory.create(IMessageService.class,QD_MESSAGE_RPC_URL);
			smsService = (IMessageService) factory.create(IMessageService.class,QD_SMS_RPC_URL);
			puserRPCService = (IPuserRPCService) factory.create(IPuserRPCService.class,QD_USER_RPC_URL);
			taskinfoRpc = (ITaskinfoRpc) factory.create(ITaskinfoRpc.class,QD_TASK_RPC_URL);
		} catch (MalformedURLException e) {
			log.error("千丁接口服务初始化失败！！！！！");
			log.error("\n 【errorMsg】 : {}", e.getMessage());
		}
	}
	
	public static AddNewMatterResponse createQdInform(AddNewMatterRequest request){
		log.info("【QdServiceCallUtil】【createQdInform】 request:"+JSON.toJSONString(request));
		// Not gated by isPush; if init never set the proxy, this throws NullPointerException.
		AddNewMatterResponse response = matterRpcService.addNewLongForMatter(request);
		log.info("【QdServiceCallUtil】【createQdInform】 response:"+JSON.toJSONString(response));
		return response;
	}
	
	/**
	 * 构造推送通知消息内容
	 * @param data 消息体
	 * @param mids 接受人 rpUser id 
	 * @return
	 */
	public static MsgSendByMidRequest buildQdMsg(Map<String,String> data, List<String> mids){
			// Fixed routing keys are written into the caller's own map, replacing any entries with
			// the same names. This happens even when the method then returns null.
			data.put("pluginAction", "com.calsalia.property.plugin.action_longfor");
			data.put("pluginPackageName", "com.calsalia.property");
			data.put("pcode", "1");
			data.put("skno", "10000");
			data.put("source", "push");
			data.put("type", "5051");
//			推送时间戳
			data.put("curTime", String.valueOf(System.currentTimeMillis()/1000));
			
			// A null or empty recipient list returns null, so callers must check the result before
			// calling pushQdMsg.
			if(mids == null || mids.size() == 0){
				log.info("消息推送未查询到人员不进行推送................................");
				return null;
			}
			// 接收人去重
			HashSet<String> set= new HashSet<String>();
			// Duplicates are removed in place on the caller's list; the order afterwards follows
			// the HashSet, not the original list.
			set.addAll(mids);
			mids.clear();
			mids.addAll(set);
			
			// Uses channel "guanjia" and the shared templateId; message type, version and push
			// flag are set below.
			MsgSendByMidRequest request = new MsgSendByMidRequest(
					mids, 
					templateId,  //模版ID
					data,
					"guanjia");
			request.setMessageType("order");
			request.setVersion("1.0");
			request.setPush(true);
			return request;
	} 
	
	/**
	 * 推送通知消息
	 * @param request
	 * @return
	 */
	public static MsgSendResponse pushQdMsg(MsgSendByMidRequest request){
		log.info("【QdServiceCallUtil】【pushQdMsg】 request:"+JSON.toJSONString(request));
		// Sends whatever the value of isPush.
		MsgSendResponse response = messageService.sendMessageByMids(request);
		log.info("【QdServiceCallUtil】【pushQdMsg】 response:"+JSON.toJSONString(response)+"[request]"+JSON.toJSONString(request));
		return response;
	}
	
	/**
	 * 运营平台定向添加人员
	 * @param request
	 * @return
	 */
	public static OpenQdHkForLHResponse pushQdUser(OpenQdHkForLHRequest request){
		log.info("【QdServiceCallUtil】【pushQdUser】 request:"+JSON.toJSONString(request));
		// Also not gated by isPush.
		OpenQdHkForLHResponse response = puserRPCService.openQdHkForLH(request);
		log.info("【QdServiceCallUtil】【pushQdUser】 response:"+JSON.toJSONString(response));
		return response;  
	}
	
	/**
	 * 任务推送
	 * @param request
	 * @return
	 */
	public static PushTaskInfoResponse pushQdTask(PushTaskInfoRequest request){
		log.info("【QdServiceCallUtil】【pushQdTask】 request:"+JSON.toJSONString(request));
		// The request is logged before this check, so it shows in the logs even when nothing is
		// sent; callers get null when pushing is off.
		if (!isPush) {
			log.info("【QdServiceCallUtil】【pushQdTask】:关闭推送。。。。。。。");
			return null;
		}
		PushTaskInfoResponse response = taskinfoRpc.pushTaskInfo(request);
		log.info("【QdServiceCallUtil】【pushQdTask】 response:"+JSON.toJSONString(response)+"|||request:"+JSON.toJSONString(request));
		return response;
	}
	
	/**
	 * 回调接口
	 * @param request
	 * @return
	 */
	public static CallBackResponse finishQdTask(CallBackRequest request){
		log.info("【QdServiceCallUtil】【finishQdTask】 request:"+JSON.toJSONString(request));
		// Same gate as pushQdTask; null means nothing was sent.
		if (!isPush) {
			log.info("【QdServiceCallUtil】【finishQdTask】:关闭推送。。。。。。。");
			return null;
		}
		CallBackResponse response = taskinfoRpc.callBackService(request);
		log.info("【QdServiceCallUtil】【finishQdTask】 response:"+JSON.toJSONString(response));
		return response;
	}
	  
	/**
	 * 构造推送短信内容
	 * @param mobiles
	 * @param tid
	 * @param data
	 * @return
	 */
	public static MsgSendByMobileRequest buildQdMobileMsg(List<String> mobiles,String tid,Map<String,String> data){
		// Only calls the constructor; sending goes through pushQdMobileMsg.
		return new MsgSendByMobileRequest(mobiles, tid, data);
	}
	
	/**
	 * 推送短信信息
	 * @param request
	 * @return
	 */
	public static MsgSendResponse pushQdMobileMsg(MsgSendByMobileRequest request){
		log.info("【QdServiceCallUtil】【pushQdMobileMsg】 request:"+JSON.toJSONString(request));
		if (!isPush) {
			log.info("【QdServiceCallUtil】【pushQdMobileMsg】:关闭推送。。。。。。。");
			return null;
		}
		MsgSendResponse response = smsService.sendMessageByMobiles(request);
		log.info("【QdServiceCallUtil】【pushQdMobileMsg】 response:"+JSON.toJSONString(response));
		return response;
	}
	

	
	
	public void setQD_USER_RPC_URL(String qD_USER_RPC_URL) {
		QD_USER_RPC_URL = qD_USER_RPC_URL;
	}

	public void setQD_INFORM_RPC_URL(String qD_INFORM_RPC_URL) {
		QD_INFORM_RPC_URL = qD_INFORM_RPC_URL;
	}

	public void setQD_MESSAGE_RPC_URL(String qD_MESSAGE_RPC_URL) {
		QD_MESSAGE_RPC_URL = qD_MESSAGE_RPC_URL;
	}


	public void setQD_TASK_RPC_URL(String qD_TASK_RPC_URL) {
		QD_TASK_RPC_URL = qD_TASK_RPC_URL;
	}

	public void setReadTimeout(String readTimeout) {
		this.readTimeout = readTimeout;
	}

	public static void setTemplateId(String templateId) {
		QdServiceCallUtil.templateId = templateId;
	}

	/**
	 * The static setters replace a proxy directly; a later init call overwrites it again.
	 */
	public static void setMatterRpcService(IMatterRpcService matterRpcService) {
		QdServiceCallUtil.matterRpcService = matterRpcService;
	}

	public static void setMessageService(IMessageService messageService) {
		QdServiceCallUtil.messageService = messageService;
	}

	public static void setPuserRPCService(IPuserRPCService puserRPCService) {
		QdServiceCallUtil.puserRPCService = puserRPCService;
	}

	public static void setTaskinfoRpc(ITaskinfoRpc taskinfoRpc) {
		QdServiceCallUtil.taskinfoRpc = taskinfoRpc;
	}
	
	/**
	 * Builds and sends in one step, the same as buildQdMobileMsg followed by pushQdMobileMsg.
	 */
	public static MsgSendResponse sendMsgByMobiles(List<String> mobiles,String tid,Map<String,String> tdata) {
		MsgSendByMobileRequest request=new MsgSendByMobileRequest(mobiles, tid, tdata);
		log.info("【QdServiceCallUtil】【sendMsgByMobiles】 request:"+JSON.toJSONString(request));
		if (!isPush) {
			log.info("【QdServiceCallUtil】【sendMsgByMobiles】:关闭推送。。。。。。。");
			return null;
		}
		MsgSendResponse response = smsService.sendMessageByMobiles(request);
		log.info("【QdServiceCallUtil】【sendMsgByMobiles】 response:"+JSON.toJSONString(response));
		return response;
	}

	/**
	 * Static, so it affects every caller of the gated methods.
	 */
	public static void setIsPush(boolean isPush) {
		QdServiceCallUtil.isPush = isPush;
	}

	public static IMessageService getSmsService() {
		return smsService;
	}

	public static void setSmsService(IMessageService smsService) {
		QdServiceCallUtil.smsService = smsService;
	}

	public String getQD_SMS_RPC_URL() {
		return QD_SMS_RPC_URL;
	}

	public void setQD_SMS_RPC_URL(String qD_SMS_RPC_URL) {
		QD_SMS_RPC_URL = qD_SMS_RPC_URL;
	}

	public String getCREATE_EXCEL_SERVER_URL() {
		return CREATE_EXCEL_SERVER_URL;
	}

	public void setCREATE_EXCEL_SERVER_URL(String cREATE_EXCEL_SERVER_URL) {
		CREATE_EXCEL_SERVER_URL = cREATE_EXCEL_SERVER_URL;
	}
	
	
	
}
