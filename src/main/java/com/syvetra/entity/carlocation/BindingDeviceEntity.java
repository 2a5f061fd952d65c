/*
 * Carries one vehicle's identifying and contact details (frame number, owner, contact person,
 * plate, contract number, phone) plus a list of DeviceInfo entries. It is a mutable bean whose
 * only behaviour is a getter and setter per field. It relies on the implicit no-argument
 * constructor, so every field starts null until it is set.
 */
package com.syvetra.entity.carlocation;

import java.util.List;

public class BindingDeviceEntity {
	/**
	 * 车辆数据列表
	 */
	private  List<DeviceInfo> data;
	/**
	 * 车架号
	 */
	private String vin;
	/**
	 * 车辆所有人
	 */
	private String carOwner;

	/**
	 * 联系人
	 */
	private String contactUser;
	/**
	 * 车牌号码
	 */
	private String licenseNumber;
	/**
	 * 合同编号
	 */
	private String contractNumber;
	/**
	 * 联系电话
	 */
	private String contactTel;

	/**
	 * Returns the stored list itself, not a copy, so changes made through the returned list show
	 * up in this object.
	 */
	public List<DeviceInfo> getData() {
		return data;
	}

	public void setData(List<DeviceInfo> data) {
		this.data = data;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getCarOwner() {
		return carOwner;
	}

	public void setCarOwner(String carOwner) {
		this.carOwner = carOwner;
	}

	public String getContactUser() {
		return contactUser;
	}

	public void setContactUser(String contactUser) {
		this.contactUser = contactUser;
	}

	public String getLicenseNumber() {
		return licenseNumber;
	}

	public void setLicenseNumber(String licenseNumber) {
		this.licenseNumber = licenseNumber;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getContactTel() {
		return contactTel;
	}

	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}
}
