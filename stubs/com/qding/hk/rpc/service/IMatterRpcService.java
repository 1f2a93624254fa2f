/*
 * Stand-in for an outside RPC service interface that can't be had here: only the methods that
 * QdServiceCallUtil calls.
 */
package com.qding.hk.rpc.service;

import com.qding.hk.rpc.request.matter.AddNewMatterRequest;
import com.qding.hk.rpc.response.matter.AddNewMatterResponse;

public interface IMatterRpcService {
	AddNewMatterResponse addNewLongForMatter(AddNewMatterRequest request);
}
