/*
 * Prepares role and region filters in a query parameter map. judgePriv uses getInResultStr and
 * escapeLiteral to rewrite comma-separated id lists as quoted SQL literal text. It then calls
 * isContainButlerOrPzRoleId to decide whether the caller sees everything, is limited to regions,
 * or gets no query at all.
 */
package com.calsalia.mdm.util;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/***********************************************************************************************************************
 * 描述： 业务规则工具类
 **********************************************************************************************************************/

public class BusinessUtil {

    /**
     * Matching is a plain substring search on the whole role-id string, so "12" also matches
     * inside "3,12,5" or "112". A blank list always gives false, and a blank id is ignored.
     */
    public static boolean isContainButlerOrPzRoleId(String butlerRoleId,String pzRoleId,String currAllRoleIds) {
        boolean ret=false;
        if(StringUtils.isBlank(currAllRoleIds)){
            return ret;
        }
        if(!StringUtils.isBlank(butlerRoleId)){
            if(currAllRoleIds.contains(butlerRoleId)){
                ret=true;
            }
        }
        if(!StringUtils.isBlank(pzRoleId)){
            if(currAllRoleIds.contains(pzRoleId)){
                ret=true;
            }
        }
        return ret;
    }


    /**
     * @方法描述:点击查询按钮之前 拦截并对查询并发生的参数进行处理 整理
    */
    public static Map<String, Object> judgePriv(Map<String, Object> paramMap) {
        String currAllRoleIds = (String) paramMap.get("currAllRoleIds");
        String myRegionIds = (String) paramMap.get("myRegionIds");
        String regionId=(String) paramMap.get("regionId");
        
        // For example, "1,2" becomes "('1','2')", ready for an IN clause.
        if(!StringUtils.isBlank(myRegionIds)) {
            myRegionIds = getInResultStr(myRegionIds);
            paramMap.put("myRegionIds", myRegionIds);
        }

        // A chosen region replaces the user's own region list, so the myRegionIds map entry is
        // cleared.
        if(!StringUtils.isBlank(regionId)) {
            regionId = getInResultStr(regionId);
            paramMap.put("regionId", regionId);
            paramMap.put("myRegionIds", null);
        }
        if(!StringUtils.isBlank(currAllRoleIds)) {
           // The escaped list is wrapped in single quotes; the substring checks below still work
           // because the quotes sit only at the ends.
           currAllRoleIds="'"+escapeLiteral(currAllRoleIds)+"'";
           paramMap.put("currAllRoleIds", currAllRoleIds);
        }
        
        // Null means no butler or pz role and no region filter, so callers run no query.
        if(!isContainButlerOrPzRoleId((String)paramMap.get("butlerRoleId"),(String)paramMap.get("pzRoleId"),currAllRoleIds)&&StringUtils.isBlank(regionId)&&StringUtils.isBlank(myRegionIds)) {
            return null;//直接返回空
        }else {
         // A role match marks the map with allPriv "1"; the region entries stay as set above.
         if(isContainButlerOrPzRoleId((String)paramMap.get("butlerRoleId"),(String)paramMap.get("pzRoleId"),currAllRoleIds)) {
            paramMap.put("allPriv", "1");//放并发处理大集合
         }
        }       
        return paramMap;
    }

    /**
     * 整理字符串
     */
    public static String getInResultStr(String str) {
        return "('"+escapeLiteral(str).replaceAll(",", "','")+"')";
    }

    private static String escapeLiteral(String str) {
        // For example, O'Neil becomes O''Neil and a\b becomes a\\b, before getInResultStr turns
        // commas into "','".
        return str.replace("\\", "\\\\").replace("'", "''");
    }

}
