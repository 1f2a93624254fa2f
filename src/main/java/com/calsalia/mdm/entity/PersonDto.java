/*
 * Carries one person's profile as a mutable bean: identifiers, contact and certificate details,
 * address ids, app binding times, flag fields and region and role links. Every field is private
 * and is read or written only through its matching getter and setter. No accessor checks, defaults
 * or converts a value, so each getter returns exactly what the last setter stored, or null if its
 * setter was never called.
 */
package com.calsalia.mdm.entity;

import com.calsalia.base.BaseObject;

import java.io.Serializable;
import java.util.Date;

/**
 * Subclasses BaseObject and implements Serializable, so every field declared here is written when
 * an instance is serialized, because none of them is transient.
 */
public class PersonDto extends BaseObject implements Serializable {
	/**
	 * A fixed value lets serialized instances stay readable after fields are added or removed:
	 * fields missing from the stream come back null instead of failing with InvalidClassException.
	 */
	private static final long serialVersionUID = 4544231547722784146L;

	/**
	 * personId, personCode, pmPersonId, qdUserId, oaUserId, oldCrmPersonId and QDpersonId are
	 * separate fields, and setting one never fills another.
	 */
	private String personId;           // 用户id
	private Integer sourceSystem;      // 来源系统
	private String oldCrmPersonId;
	private String pmPersonId;
	private String qdUserId;
	/**
	 * Integer, not boolean, so it can be null as well as any number, and unboxing a null into an
	 * int throws NullPointerException; the same holds for every other Integer field here.
	 */
	private Integer isAppBinding;      // 是否App绑定
	private String personCode;         // 统一业主ID
	private Integer personRank;        // 身份等级
	private String telphone;           // 手机号码
	private String nickname;           // 微信昵称
	private String email;              // 电子邮件
	private String personName;         // 业主姓名
	private String idNo;               // 证件号码
	private Integer certificatesType;  // 证件类型
	private String certificatesId;     // 证件 id
	/**
	 * Date is mutable and neither accessor copies it, so a caller that changes a Date it passed in
	 * or got back also changes this object; this applies to birthday, stRepTime, lastRepTime and
	 * timestamp.
	 */
	private Date birthday;             // 出生日期
	private Integer gender;            // 性别
	private String provinceId;         // 通讯地址所属省id
	private String cityId;             // 通讯地址所属市id
	private String districtId;         // 通讯地址所属区id
	private String ditailaddr;         // 通讯地址
	private String appVersion;         // 业主使用App版本
	/**
	 * stRepTime and lastRepTime are independent, and nothing here keeps the first time earlier
	 * than the latest.
	 */
	private Date stRepTime;            // 首次绑定时间
	private Date lastRepTime;          // 最近绑定时间
	private String zipCode;            // 邮政编码
	private Integer isBlacklist;       // 是否黑名单
	private Integer isLock;            // 是否锁定
	/**
	 * Holds any Integer; nothing here limits it to Constants.STATUS_VALID or STATUS_INVALID.
	 */
	private Integer status;            // 状态
	private String cusImgUrl;          // 客户形象url地址
	private Integer isOverall;         // 是否整租
	private String organId;            // 项目公司/区域公司
	private Date timestamp;            // 时间戳
	private String oaUserId;           // OA用户id
	private String regionId;
	private String roleId;
	private String parentPartyId;
	private String parentCode;
	private String regionType;
	private String userName;
	/**
	 * The name starts with two capitals, so under the JavaBeans naming rule the property read
	 * through getQDpersonId is named QDpersonId, not qDpersonId.
	 */
	private String QDpersonId;
	
	public Integer getSourceSystem() {
		return sourceSystem;
	}
	public void setSourceSystem(Integer sourceSystem) {
		this.sourceSystem = sourceSystem;
	}
	public String getOldCrmPersonId() {
		return oldCrmPersonId;
	}
	public void setOldCrmPersonId(String oldCrmPersonId) {
		this.oldCrmPersonId = oldCrmPersonId;
	}
	public String getPmPersonId() {
		return pmPersonId;
	}
	public void setPmPersonId(String pmPersonId) {
		this.pmPersonId = pmPersonId;
	}
	public String getQdUserId() {
		return qdUserId;
	}
	public void setQdUserId(String qdUserId) {
		this.qdUserId = qdUserId;
	}
	/**
	 * Because the type is Integer, the getter uses the get prefix and the bean property is named
	 * isAppBinding; isBlacklist, isLock and isOverall follow the same pattern.
	 */
	public Integer getIsAppBinding() {
		return isAppBinding;
	}
	public void setIsAppBinding(Integer isAppBinding) {
		this.isAppBinding = isAppBinding;
	}
	public String getPersonCode() {
		return personCode;
	}
	public void setPersonCode(String personCode) {
		this.personCode = personCode;
	}
	public Integer getPersonRank() {
		return personRank;
	}
	public void setPersonRank(Integer personRank) {
		this.personRank = personRank;
	}
	public String getTelphone() {
		return telphone;
	}
	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getIdNo() {
		return idNo;
	}
	public void setIdNo(String idNo) {
		this.idNo = idNo;
	}
	public Integer getCertificatesType() {
		return certificatesType;
	}
	public void setCertificatesType(Integer certificatesType) {
		this.certificatesType = certificatesType;
	}
	public String getCertificatesId() {
		return certificatesId;
	}
	public void setCertificatesId(String certificatesId) {
		this.certificatesId = certificatesId;
	}
	public Date getBirthday() {
		return birthday;
	}
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	public Integer getGender() {
		return gender;
	}
	public void setGender(Integer gender) {
		this.gender = gender;
	}
	public String getProvinceId() {
		return provinceId;
	}
	public void setProvinceId(String provinceId) {
		this.provinceId = provinceId;
	}
	public String getCityId() {
		return cityId;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	public String getDistrictId() {
		return districtId;
	}
	public void setDistrictId(String districtId) {
		this.districtId = districtId;
	}
	public String getDitailaddr() {
		return ditailaddr;
	}
	public void setDitailaddr(String ditailaddr) {
		this.ditailaddr = ditailaddr;
	}
	public String getAppVersion() {
		return appVersion;
	}
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	public Date getStRepTime() {
		return stRepTime;
	}
	public void setStRepTime(Date stRepTime) {
		this.stRepTime = stRepTime;
	}
	public Date getLastRepTime() {
		return lastRepTime;
	}
	public void setLastRepTime(Date lastRepTime) {
		this.lastRepTime = lastRepTime;
	}
	public String getZipCode() {
		return zipCode;
	}
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	public Integer getIsBlacklist() {
		return isBlacklist;
	}
	public void setIsBlacklist(Integer isBlacklist) {
		this.isBlacklist = isBlacklist;
	}
	public Integer getIsLock() {
		return isLock;
	}
	public void setIsLock(Integer isLock) {
		this.isLock = isLock;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getCusImgUrl() {
		return cusImgUrl;
	}
	public void setCusImgUrl(String cusImgUrl) {
		this.cusImgUrl = cusImgUrl;
	}
	public Integer getIsOverall() {
		return isOverall;
	}
	public void setIsOverall(Integer isOverall) {
		this.isOverall = isOverall;
	}
	public String getOrganId() {
		return organId;
	}
	public void setOrganId(String organId) {
		this.organId = organId;
	}
	public Date getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}
	public String getOaUserId() {
		return oaUserId;
	}
	public void setOaUserId(String oaUserId) {
		this.oaUserId = oaUserId;
	}
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public String getRegionId() {
		return regionId;
	}
	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}
	public String getRoleId() {
		return roleId;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public String getParentPartyId() {
		return parentPartyId;
	}
	public void setParentPartyId(String parentPartyId) {
		this.parentPartyId = parentPartyId;
	}
	public String getParentCode() {
		return parentCode;
	}
	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}
	public String getRegionType() {
		return regionType;
	}
	public void setRegionType(String regionType) {
		this.regionType = regionType;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getQDpersonId() {
		return QDpersonId;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, and Java names
	 * are case-sensitive, so the plain assignment reaches the field without this.
	 */
	public void setQDpersonId(String qDpersonId) {
		QDpersonId = qDpersonId;
	}
	/**
	 * Static, so it returns the class constant rather than any per-instance value, and bean
	 * introspection does not list it as a property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
