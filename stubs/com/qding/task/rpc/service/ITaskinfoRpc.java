/*
 * Stand-in for an outside RPC service interface that can't be had here: only the methods that
 * QdServiceCallUtil calls.
 */
package com.qding.task.rpc.service;

import com.qding.task.rpc.struct.request.CallBackRequest;
import com.qding.task.rpc.struct.request.PushTaskInfoRequest;
import com.qding.task.rpc.struct.response.CallBackResponse;
import com.qding.task.rpc.struct.response.PushTaskInfoResponse;

public interface ITaskinfoRpc {
	PushTaskInfoResponse pushTaskInfo(PushTaskInfoRequest request);

	CallBackResponse callBackService(CallBackRequest request);
}
