/*
 * Declares user and region lookups: a paged user query, queries and updates that take loose
 * key-value maps, log writes by data source or by map, and butler lists by room or building id.
 * The signatures do not fix the map keys, so callers and implementations must agree on them.
 */
package com.calsalia.mdm.service;

import com.calsalia.base.Page;
import com.calsalia.mdm.entity.AuUserEntity;
import com.calsalia.mdm.entity.PersonDto;
import com.calsalia.mdm.entity.RegionEntity;

import java.util.List;
import java.util.Map;

public interface IQueryAuUserService {

	public Page<AuUserEntity> queryUserPage(Page<AuUserEntity> page);

	public List<Map> getComments();

	public List<RegionEntity> getDatas(Map<String, Object> map);
	
	public String queryPersonByTel(Map<String, Object> map);
	
	public void updateId(Map<String, Object> map);

	public String queryAreaId(Map<String, Object> map);

	public void updatelog(String dataSources);

	public List<RegionEntity> getDatas2(String parentPartyId);

	public void insertLog(Map<String, Object> paramMap);
	
	// 根据房间/楼栋获取管家
	public List<PersonDto> getButlerByRoomId(String roomId);	
	public List<PersonDto> getButlerByBuildingId(String buildingId);

}
