/*
 * Stand-in for an outside RPC API type that can't be had here: only the members that
 * QdServiceCallUtil calls, Serializable so that Hessian carries it.
 */
package com.qding.message.struct.request;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MsgSendByMidRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<String> mids;
	private String templateId;
	private Map<String, String> data;
	private String app;
	private String messageType;
	private String version;
	private boolean push;

	public MsgSendByMidRequest(List<String> mids, String templateId, Map<String, String> data, String app) {
		this.mids = mids;
		this.templateId = templateId;
		this.data = data;
		this.app = app;
	}

	public List<String> getMids() {
		return mids;
	}

	public String getTemplateId() {
		return templateId;
	}

	public Map<String, String> getData() {
		return data;
	}

	public String getApp() {
		return app;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean isPush() {
		return push;
	}

	public void setPush(boolean push) {
		this.push = push;
	}
}
