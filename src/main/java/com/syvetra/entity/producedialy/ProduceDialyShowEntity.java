/*
 * Holds one production report row for display: equipment and board codes, team and order, sizes,
 * sheet counts, defect count, start and end times, durations, stop count, weights, volume and
 * square measures. Every value is a String with its own getter and setter. No constructor is
 * declared, so an instance starts with every field null and is filled field by field. Nothing is
 * computed here; the class stores whatever text it is given.
 */
package com.syvetra.entity.producedialy;

public class ProduceDialyShowEntity {

	/**
	 * Has no description; being private, it is read and written only through getCodePaperEquip and
	 * setCodePaperEquip.
	 */
	private String CodePaperEquip;
	/**
	 * 简称
	 */
	private String Abbreviation;

	/**
	 * 大张数
	 */
	private String LargeAmount;

	/**
	 * 成品产出大张数
	 */
	private String LargeAmountProduce;
	
	/**
	 * 编号
	 */
	private String ROWID;

	/**
	 * 编号
	 */
	private String ProduceNo;

	/**
	 * 日期
	 */
	private String Date;

	/**
	 * 组别
	 */
	private String TeamName;

	/**
	 * 单号
	 */
	private String OrderCode;

	/**
	 * 钵石编号
	 */
	private String PitCode;
	/**
	 * 纸品宽度
	 */
	private String PaperWidth;
	/**
	 * 纸品长度
	 */
	private String PaperBoardLength;

	/**
	 * 不良数
	 */
	private String NotGood;
	/**
	 * 备注
	 */
	private String ProduceRemark;
	/**
	 * 开始时间
	 */
	private String StartTime;
	/**
	 * 作业时长
	 */
	private String WorkDutionSFM;
	/**
	 * 停机时长
	 */
	private String StopTimeSFM;
	/**
	 * 结束时间
	 */
	private String EndTime;
	/**
	 * 停机次数
	 */
	private String StopCount;
	/**
	 * 开纸重量
	 */
	private String PaperKai;
	/**
	 * Has no description; like the others it is plain text set through setSetMan.
	 */
	private String SetMan;

	/**
	 * 钵石线长
	 */
	private String PressLine;
	/**
	 * 钵石线宽
	 */
	private String PaperBoardWidth;
	/**
	 * 钵石编号
	 */
	private String PaperBoardCode;
	/**
	 * 钵石设备
	 */
	private String DeviceName;

	/**
	 * 出纸原重
	 */
	private String BillPaperLength;

	/**
	 * 良品重量
	 */
	private String Weight;
	/**
	 * 体积
	 */
	private String Volume;
	/**
	 * 平方数
	 */
	private String SquareMeter;
	
	/**
	 * 五层纸平方数(结算用的平方数)
	 */
	private String SquareMeterFiveLayers;
	
	/**
	 * 出纸数
	 */
	private String Amount;
	/**
	 * 生产时长
	 */
	private String AllTimeSFM;
	
	
	
	
	public String getAllTimeSFM() {
		return AllTimeSFM;
	}

	public void setAllTimeSFM(String allTimeSFM) {
		AllTimeSFM = allTimeSFM;
	}

	public String getAmount() {
		return Amount;
	}

	public void setAmount(String amount) {
		Amount = amount;
	}
	
	/**
	 * Kept apart from SquareMeter. The class does not convert between the two, so each needs its
	 * own setter call.
	 */
	public String getSquareMeterFiveLayers() {
		return SquareMeterFiveLayers;
	}

	public void setSquareMeterFiveLayers(String squareMeterFiveLayers) {
		SquareMeterFiveLayers = squareMeterFiveLayers;
	}

	public String getVolume() {
		return Volume;
	}

	public void setVolume(String volume) {
		Volume = volume;
	}

	public String getSquareMeter() {
		return SquareMeter;
	}

	public void setSquareMeter(String squareMeter) {
		SquareMeter = squareMeter;
	}

	/**
	 * Weight, Volume and the square measures are stored as text. Any sum or rate over many rows
	 * must parse them first and handle a null from a field that was never set.
	 */
	public String getWeight() {
		return Weight;
	}

	public void setWeight(String weight) {
		Weight = weight;
	}

	public String getBillPaperLength() {
		return BillPaperLength;
	}

	public void setBillPaperLength(String billPaperLength) {
		BillPaperLength = billPaperLength;
	}

	public String getProduceRemark() {
		return ProduceRemark;
	}

	public void setProduceRemark(String produceRemark) {
		ProduceRemark = produceRemark;
	}

	/**
	 * ROWID and ProduceNo share the same label but are separate fields with separate accessors;
	 * setting one does not change the other.
	 */
	public String getROWID() {
		return ROWID;
	}

	public void setROWID(String rOWID) {
		ROWID = rOWID;
	}

	public String getDeviceName() {
		return DeviceName;
	}

	public void setDeviceName(String deviceName) {
		DeviceName = deviceName;
	}

	public String getProduceNo() {
		return ProduceNo;
	}

	public void setProduceNo(String produceNo) {
		ProduceNo = produceNo;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}

	public String getTeamName() {
		return TeamName;
	}

	public void setTeamName(String teamName) {
		TeamName = teamName;
	}

	public String getOrderCode() {
		return OrderCode;
	}

	public void setOrderCode(String orderCode) {
		OrderCode = orderCode;
	}

	public String getCodePaperEquip() {
		return CodePaperEquip;
	}

	public void setCodePaperEquip(String codePaperEquip) {
		CodePaperEquip = codePaperEquip;
	}

	/**
	 * PitCode and PaperBoardCode also share a label but are independent fields, so check which
	 * accessor a caller uses before changing either.
	 */
	public String getPitCode() {
		return PitCode;
	}

	public void setPitCode(String pitCode) {
		PitCode = pitCode;
	}

	public String getPaperWidth() {
		return PaperWidth;
	}

	public void setPaperWidth(String paperWidth) {
		PaperWidth = paperWidth;
	}

	public String getPaperBoardLength() {
		return PaperBoardLength;
	}

	public void setPaperBoardLength(String paperBoardLength) {
		PaperBoardLength = paperBoardLength;
	}

	/**
	 * LargeAmount and LargeAmountProduce are separate counts. Neither is derived from the other,
	 * from Amount or from NotGood.
	 */
	public String getLargeAmount() {
		return LargeAmount;
	}

	public void setLargeAmount(String largeAmount) {
		LargeAmount = largeAmount;
	}

	public String getLargeAmountProduce() {
		return LargeAmountProduce;
	}

	public void setLargeAmountProduce(String largeAmountProduce) {
		LargeAmountProduce = largeAmountProduce;
	}

	public String getNotGood() {
		return NotGood;
	}

	public void setNotGood(String notGood) {
		NotGood = notGood;
	}

	public String getStartTime() {
		return StartTime;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}

	/**
	 * The duration fields (work, stop and total) are kept as text in whatever form the caller
	 * supplied. AllTimeSFM is not derived from WorkDutionSFM and StopTimeSFM here, so each must be
	 * set.
	 */
	public String getWorkDutionSFM() {
		return WorkDutionSFM;
	}

	public void setWorkDutionSFM(String workDutionSFM) {
		WorkDutionSFM = workDutionSFM;
	}

	public String getStopTimeSFM() {
		return StopTimeSFM;
	}

	public void setStopTimeSFM(String stopTimeSFM) {
		StopTimeSFM = stopTimeSFM;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	/**
	 * A count kept as a String, so parse it before comparing; as text, "10" sorts before "9".
	 */
	public String getStopCount() {
		return StopCount;
	}

	public void setStopCount(String stopCount) {
		StopCount = stopCount;
	}

	/**
	 * Stored as text like the other weights, and not linked to Weight or BillPaperLength.
	 */
	public String getPaperKai() {
		return PaperKai;
	}

	public void setPaperKai(String paperKai) {
		PaperKai = paperKai;
	}

	public String getSetMan() {
		return SetMan;
	}

	public void setSetMan(String setMan) {
		SetMan = setMan;
	}

	public String getAbbreviation() {
		return Abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		Abbreviation = abbreviation;
	}

	public String getPressLine() {
		return PressLine;
	}

	public void setPressLine(String pressLine) {
		PressLine = pressLine;
	}

	public String getPaperBoardWidth() {
		return PaperBoardWidth;
	}

	public void setPaperBoardWidth(String paperBoardWidth) {
		PaperBoardWidth = paperBoardWidth;
	}

	public String getPaperBoardCode() {
		return PaperBoardCode;
	}

	public void setPaperBoardCode(String paperBoardCode) {
		PaperBoardCode = paperBoardCode;
	}


	

}
