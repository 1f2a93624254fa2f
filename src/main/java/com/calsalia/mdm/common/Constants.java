/*
 * Gathers shared string keys and codes: key names for four number sequences (collection form, work
 * order, task, subtask), each paired with its own lock key, valid and invalid status values 1 and
 * 0, session and role attribute names, and dictionary codes.
 */
package com.calsalia.mdm.common;

/**
 * Every member is static, and defaultPageSize is the only one that is not final, so any assignment
 * to it changes the default page size for all code that reads it in the same class loader.
 */
public class Constants {
	//客户身份采集单号
	public static final String INFORM_CODE_KEY = "INFORM_CODE_KEY";
	//客户身份采集单号锁
	public static final String INFORM_LOCK_KEY = "INFORM_LOCK_KEY";
	//客户身份工单号
	public static final String WORK_CODE_KEY = "WORK_CODE_KEY";
	//客户身份工单号锁
	public static final String WORK_LOCK_KEY = "WORK_LOCK_KEY";
	//客户身份任务号
	public static final String TASK_CODE_KEY = "TASK_CODE_KEY";
	//客户身份任务号锁
	public static final String TASK_LOCK_KEY = "TASK_LOCK_KEY";
	//客户身份采集子任务号
	public static final String TASK_SUB_CODE_KEY = "TASK_SUB_CODE_KEY";
	//客户身份采集子任务号锁
	public static final String TASK_SUB_LOCK_KEY = "TASK_SUB_LOCK_KEY";

	//有效状态
	public static final Integer STATUS_VALID = 1;
	//无效状态
	public static final Integer STATUS_INVALID = 0;
	
	//私有数据权限
	public final static String PERMISSION_SESSION="permission_session";
	//用户数据
	public final static String SESSION_KEY="session_key";
	//角色编码
	public final static String ROLE_CODE="role_code";
	//权限关联
	public final static String PERMISSION_URL="permission_url";
	//角色编码--系统管理员
	public final static String SYSTEM_ROLE_CODE="system_role";
	//角色编码--普通角色
	public final static String COMMON_ROLE_CODE="common_role";
	//默认分页数量
	public static int defaultPageSize=10;
	//用户数据
	public final static String USER_SESSION="user_session";

	/*********字典码 begin**********/
	//工单状态
	public final static String DICT_WORK_STATUS="33";
	//来源系统
	public final static String DICT_SOURCE_SYSTEM="32";
	//数据来源
	public final static String DICT_DATA_SOURCE="1";
	//数据权限字典key
	public final static String DICT_KEY_DATA_SOURCE="CRM";
	/*********字典码 end**********/
}
