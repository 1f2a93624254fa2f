/*
 * Stand-in for an outside RPC service interface that can't be had here: only the methods that
 * QdServiceCallUtil calls.
 */
package com.qding.message.service;

import com.qding.message.struct.request.MsgSendByMidRequest;
import com.qding.message.struct.request.MsgSendByMobileRequest;
import com.qding.message.struct.response.MsgSendResponse;

public interface IMessageService {
	MsgSendResponse sendMessageByMids(MsgSendByMidRequest request);

	MsgSendResponse sendMessageByMobiles(MsgSendByMobileRequest request);
}
