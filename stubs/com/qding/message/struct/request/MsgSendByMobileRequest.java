/*
 * Stand-in for an outside RPC API type that can't be had here: only the members that
 * QdServiceCallUtil calls, Serializable so that Hessian carries it.
 */
package com.qding.message.struct.request;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MsgSendByMobileRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<String> mobiles;
	private String tid;
	private Map<String, String> data;

	public MsgSendByMobileRequest(List<String> mobiles, String tid, Map<String, String> data) {
		this.mobiles = mobiles;
		this.tid = tid;
		this.data = data;
	}

	public List<String> getMobiles() {
		return mobiles;
	}

	public String getTid() {
		return tid;
	}

	public Map<String, String> getData() {
		return data;
	}
}
