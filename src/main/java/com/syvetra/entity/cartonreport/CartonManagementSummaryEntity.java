/*
 * Holds one row of figures for a carton summary report as 71 String properties, each with a plain
 * getter and setter and no other logic. The class declares no constructor, so instances come from
 * the implicit no-arg constructor with every property null, and the caller fills them through the
 * setters in any order. Nothing is parsed, validated or computed here: totals, differences and the
 * several profit figures are whatever strings the caller stored, so arithmetic, rounding and
 * number formatting all happen outside this class.
 */
package com.syvetra.entity.cartonreport;

/**
 * Fields are capitalised while the accessors use get/set naming, so bean introspection exposes
 * decapitalised property names such as orderSquare, whereas code that reads the fields themselves
 * by reflection sees OrderSquare; both spellings matter when mapping this object by name. The
 * class does not override equals, hashCode or toString, so two instances holding the same strings
 * are still unequal under equals.
 */
public class CartonManagementSummaryEntity {
    /**
     * Every field is a String and defaults to null, so an unset figure is null rather than zero or
     * an empty string; a caller summing values must handle null, empty and non-numeric text
     * itself, for example by parsing "12.50" with new BigDecimal before adding.
     */
    private String OrderSquare;
    private String OrderSquareFiveLayers;
    /**
     * MoneyTotal is not kept in step with any other field here; setting OrderAmount or the
     * delivery figures leaves it unchanged.
     */
    private String MoneyTotal;
    private String CustomAmount;
    private String OrderAmount;
    private String SquarePlan;
    private String ProducePlanLength;
    private String ProducePlanMoney;
    /**
     * ProducePlanWeigth keeps this exact spelling in its field and in getProducePlanWeigth and
     * setProducePlanWeigth, so the bean property is producePlanWeigth and any name-based mapping
     * must use it as written.
     */
    private String ProducePlanWeigth;
    private String NotProducePlanAmount;
    /**
     * The Delivery fields from here to DeliveryVolume sit beside a parallel DeliveryReturn group
     * below; the two groups are independent, so a setter in one never changes the matching field
     * in the other.
     */
    private String DeliveryMoney;
    private String DeliveryWeight;
    private String DeliverySquareMeter;
    private String DeliverySquareFiveLayers;
    private String DeliveryVolume;
    /**
     * TallyVihicleAmount is spelled this way in the field and in both accessors, which gives the
     * bean property tallyVihicleAmount.
     */
    private String TallyVihicleAmount;
    private String DeliveryReturnMoney;
    /**
     * DeliveryReturnMoneyDiff is stored as given and is not computed from DeliveryReturnMoney or
     * DeliveryMoney; if a caller sets DeliveryMoney to "100" and DeliveryReturnMoney to "80", this
     * field stays null until it is set itself.
     */
    private String DeliveryReturnMoneyDiff;
    private String DeliveryReturnWeight;
    private String DeliveryReturnSquareMeter;
    private String DeliveryReturnSquareFiveLayers;
    private String DeliveryReturnVolume;
    private String DeliveryNotReturnMoney;
    /**
     * CartonReturnSquare here and CartonReturnMoney further down are unrelated fields despite the
     * shared prefix; neither setter touches the other.
     */
    private String CartonReturnSquare;
    private String DeductionMoney;
    private String OtherSalesMoney;
    /**
     * RealSales, like every figure here, holds text exactly as set, so "1000" and "1000.00" remain
     * distinct strings and compare unequal with equals even though the numbers match.
     */
    private String RealSales;
    private String ReceiptsMoney;
    private String PlateAmount;
    private String PlateMoney;
    /**
     * Fields ending in Weight and Money come in pairs, such as InkWeight and InkMoney; the class
     * does not link a pair, so setting a weight leaves its money value untouched and the reverse.
     */
    private String InkWeight;
    private String InkMoney;
    private String BindMaterialWeight;
    private String BindMaterialMoney;
    private String GlueMaterialWeight;
    private String GlueMaterialMoney;
    private String PackMaterialWeight;
    private String PackMaterialMoney;
    /**
     * MaterialMoney is a separately stored value, not a sum of InkMoney, BindMaterialMoney,
     * GlueMaterialMoney and PackMaterialMoney; setting those four to "1", "2", "3" and "4" leaves
     * MaterialMoney null until it is set itself.
     */
    private String MaterialMoney;
    /**
     * The CartonIn fields form their own group of square, volume, money and amount, each set
     * separately.
     */
    private String CartonInSquare;
    private String CartonInVolume;
    private String CartonInMoney;
    private String CartonInAmount;
    private String PaperBoardMoney;
    private String ShareMoney;
    private String CartonReturnMoney;
    private String Freight;
    private String OtherIncome;
    /**
     * Profit through Profit5 are five unrelated slots with identical handling; nothing here orders
     * them or derives one from another, so which value goes where is fixed only by the code that
     * fills the object.
     */
    private String Profit;
    private String Profit2;
    private String Profit3;
    private String Profit4;
    private String Profit5;
    /**
     * Coal, gas, starch and oil figures follow the same Weight and Money pairing, each field set
     * on its own.
     */
    private String CoalWeight;
    private String CoalMoney;
    private String GasWeight;
    private String GasMoney;
    private String StarchWeight;
    private String StarchMoney;
    private String OilWeight;
    private String OilMoney;
    /**
     * The paper groups (ToMachine, Inventory, Out and the plain PaperWeight and PaperMoney) are
     * five independent pairs; PaperWeight is not computed from the other paper weights.
     */
    private String PaperToMachineWeight;
    private String PaperToMachineMoney;
    private String PaperInventoryWeight;
    private String PaperInventoryMoney;
    private String PaperOutWeight;
    private String PaperOutMoney;
    private String PaperWeight;
    private String PaperMoney;
    /**
     * AlertRate is plain text, so any percent sign, scale or decimal places are whatever the
     * caller stored; the class neither adds nor strips them.
     */
    private String AlertAmount;
    private String AlertRate;

    /**
     * Getters return the stored reference unchanged, including null for a field that was never
     * set; no getter falls back to a default.
     */
    public String getOrderSquare() {
        return OrderSquare;
    }

    /**
     * Setters assign the argument without checks, so null, an empty string or non-numeric text are
     * all accepted and overwrite any earlier value; calling a setter twice keeps only the last
     * string.
     */
    public void setOrderSquare(String orderSquare) {
        OrderSquare = orderSquare;
    }

    /**
     * Like every getter here, this returns null until the matching setter has run, because no
     * constructor or initialiser assigns a value.
     */
    public String getOrderSquareFiveLayers() {
        return OrderSquareFiveLayers;
    }

    public void setOrderSquareFiveLayers(String orderSquareFiveLayers) {
        OrderSquareFiveLayers = orderSquareFiveLayers;
    }

    public String getMoneyTotal() {
        return MoneyTotal;
    }

    public void setMoneyTotal(String moneyTotal) {
        MoneyTotal = moneyTotal;
    }

    public String getCustomAmount() {
        return CustomAmount;
    }

    public void setCustomAmount(String customAmount) {
        CustomAmount = customAmount;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getSquarePlan() {
        return SquarePlan;
    }

    public void setSquarePlan(String squarePlan) {
        SquarePlan = squarePlan;
    }

    public String getProducePlanLength() {
        return ProducePlanLength;
    }

    public void setProducePlanLength(String producePlanLength) {
        ProducePlanLength = producePlanLength;
    }

    public String getProducePlanMoney() {
        return ProducePlanMoney;
    }

    public void setProducePlanMoney(String producePlanMoney) {
        ProducePlanMoney = producePlanMoney;
    }

    public String getProducePlanWeigth() {
        return ProducePlanWeigth;
    }

    public void setProducePlanWeigth(String producePlanWeigth) {
        ProducePlanWeigth = producePlanWeigth;
    }

    public String getNotProducePlanAmount() {
        return NotProducePlanAmount;
    }

    public void setNotProducePlanAmount(String notProducePlanAmount) {
        NotProducePlanAmount = notProducePlanAmount;
    }

    public String getDeliveryMoney() {
        return DeliveryMoney;
    }

    public void setDeliveryMoney(String deliveryMoney) {
        DeliveryMoney = deliveryMoney;
    }

    public String getDeliveryWeight() {
        return DeliveryWeight;
    }

    public void setDeliveryWeight(String deliveryWeight) {
        DeliveryWeight = deliveryWeight;
    }

    public String getDeliverySquareMeter() {
        return DeliverySquareMeter;
    }

    public void setDeliverySquareMeter(String deliverySquareMeter) {
        DeliverySquareMeter = deliverySquareMeter;
    }

    public String getDeliverySquareFiveLayers() {
        return DeliverySquareFiveLayers;
    }

    public void setDeliverySquareFiveLayers(String deliverySquareFiveLayers) {
        DeliverySquareFiveLayers = deliverySquareFiveLayers;
    }

    public String getDeliveryVolume() {
        return DeliveryVolume;
    }

    public void setDeliveryVolume(String deliveryVolume) {
        DeliveryVolume = deliveryVolume;
    }

    public String getTallyVihicleAmount() {
        return TallyVihicleAmount;
    }

    public void setTallyVihicleAmount(String tallyVihicleAmount) {
        TallyVihicleAmount = tallyVihicleAmount;
    }

    public String getDeliveryReturnMoney() {
        return DeliveryReturnMoney;
    }

    public void setDeliveryReturnMoney(String deliveryReturnMoney) {
        DeliveryReturnMoney = deliveryReturnMoney;
    }

    /**
     * Returns only what setDeliveryReturnMoneyDiff stored, never a live difference.
     */
    public String getDeliveryReturnMoneyDiff() {
        return DeliveryReturnMoneyDiff;
    }

    public void setDeliveryReturnMoneyDiff(String deliveryReturnMoneyDiff) {
        DeliveryReturnMoneyDiff = deliveryReturnMoneyDiff;
    }

    public String getDeliveryReturnWeight() {
        return DeliveryReturnWeight;
    }

    public void setDeliveryReturnWeight(String deliveryReturnWeight) {
        DeliveryReturnWeight = deliveryReturnWeight;
    }

    public String getDeliveryReturnSquareMeter() {
        return DeliveryReturnSquareMeter;
    }

    public void setDeliveryReturnSquareMeter(String deliveryReturnSquareMeter) {
        DeliveryReturnSquareMeter = deliveryReturnSquareMeter;
    }

    public String getDeliveryReturnSquareFiveLayers() {
        return DeliveryReturnSquareFiveLayers;
    }

    public void setDeliveryReturnSquareFiveLayers(String deliveryReturnSquareFiveLayers) {
        DeliveryReturnSquareFiveLayers = deliveryReturnSquareFiveLayers;
    }

    public String getDeliveryReturnVolume() {
        return DeliveryReturnVolume;
    }

    public void setDeliveryReturnVolume(String deliveryReturnVolume) {
        DeliveryReturnVolume = deliveryReturnVolume;
    }

    public String getDeliveryNotReturnMoney() {
        return DeliveryNotReturnMoney;
    }

    public void setDeliveryNotReturnMoney(String deliveryNotReturnMoney) {
        DeliveryNotReturnMoney = deliveryNotReturnMoney;
    }

    public String getCartonReturnSquare() {
        return CartonReturnSquare;
    }

    public void setCartonReturnSquare(String cartonReturnSquare) {
        CartonReturnSquare = cartonReturnSquare;
    }

    public String getDeductionMoney() {
        return DeductionMoney;
    }

    public void setDeductionMoney(String deductionMoney) {
        DeductionMoney = deductionMoney;
    }

    public String getOtherSalesMoney() {
        return OtherSalesMoney;
    }

    public void setOtherSalesMoney(String otherSalesMoney) {
        OtherSalesMoney = otherSalesMoney;
    }

    public String getRealSales() {
        return RealSales;
    }

    public void setRealSales(String realSales) {
        RealSales = realSales;
    }

    public String getReceiptsMoney() {
        return ReceiptsMoney;
    }

    public void setReceiptsMoney(String receiptsMoney) {
        ReceiptsMoney = receiptsMoney;
    }

    public String getPlateAmount() {
        return PlateAmount;
    }

    public void setPlateAmount(String plateAmount) {
        PlateAmount = plateAmount;
    }

    public String getPlateMoney() {
        return PlateMoney;
    }

    public void setPlateMoney(String plateMoney) {
        PlateMoney = plateMoney;
    }

    public String getInkWeight() {
        return InkWeight;
    }

    public void setInkWeight(String inkWeight) {
        InkWeight = inkWeight;
    }

    public String getInkMoney() {
        return InkMoney;
    }

    public void setInkMoney(String inkMoney) {
        InkMoney = inkMoney;
    }

    public String getBindMaterialWeight() {
        return BindMaterialWeight;
    }

    public void setBindMaterialWeight(String bindMaterialWeight) {
        BindMaterialWeight = bindMaterialWeight;
    }

    public String getBindMaterialMoney() {
        return BindMaterialMoney;
    }

    public void setBindMaterialMoney(String bindMaterialMoney) {
        BindMaterialMoney = bindMaterialMoney;
    }

    public String getGlueMaterialWeight() {
        return GlueMaterialWeight;
    }

    public void setGlueMaterialWeight(String glueMaterialWeight) {
        GlueMaterialWeight = glueMaterialWeight;
    }

    public String getGlueMaterialMoney() {
        return GlueMaterialMoney;
    }

    public void setGlueMaterialMoney(String glueMaterialMoney) {
        GlueMaterialMoney = glueMaterialMoney;
    }

    public String getPackMaterialWeight() {
        return PackMaterialWeight;
    }

    public void setPackMaterialWeight(String packMaterialWeight) {
        PackMaterialWeight = packMaterialWeight;
    }

    public String getPackMaterialMoney() {
        return PackMaterialMoney;
    }

    public void setPackMaterialMoney(String packMaterialMoney) {
        PackMaterialMoney = packMaterialMoney;
    }

    /**
     * Returns only what setMaterialMoney stored; it does not add up the four material money
     * fields.
     */
    public String getMaterialMoney() {
        return MaterialMoney;
    }

    public void setMaterialMoney(String materialMoney) {
        MaterialMoney = materialMoney;
    }

    public String getCartonInSquare() {
        return CartonInSquare;
    }

    public void setCartonInSquare(String cartonInSquare) {
        CartonInSquare = cartonInSquare;
    }

    public String getCartonInVolume() {
        return CartonInVolume;
    }

    public void setCartonInVolume(String cartonInVolume) {
        CartonInVolume = cartonInVolume;
    }

    public String getCartonInMoney() {
        return CartonInMoney;
    }

    public void setCartonInMoney(String cartonInMoney) {
        CartonInMoney = cartonInMoney;
    }

    public String getCartonInAmount() {
        return CartonInAmount;
    }

    public void setCartonInAmount(String cartonInAmount) {
        CartonInAmount = cartonInAmount;
    }

    public String getPaperBoardMoney() {
        return PaperBoardMoney;
    }

    public void setPaperBoardMoney(String paperBoardMoney) {
        PaperBoardMoney = paperBoardMoney;
    }

    public String getShareMoney() {
        return ShareMoney;
    }

    public void setShareMoney(String shareMoney) {
        ShareMoney = shareMoney;
    }

    public String getCartonReturnMoney() {
        return CartonReturnMoney;
    }

    public void setCartonReturnMoney(String cartonReturnMoney) {
        CartonReturnMoney = cartonReturnMoney;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getOtherIncome() {
        return OtherIncome;
    }

    public void setOtherIncome(String otherIncome) {
        OtherIncome = otherIncome;
    }

    /**
     * getProfit and getProfit2 to getProfit5 read separate fields; calling getProfit after only
     * setProfit2 has run returns null.
     */
    public String getProfit() {
        return Profit;
    }

    public void setProfit(String profit) {
        Profit = profit;
    }

    public String getProfit2() {
        return Profit2;
    }

    public void setProfit2(String profit2) {
        Profit2 = profit2;
    }

    public String getProfit3() {
        return Profit3;
    }

    public void setProfit3(String profit3) {
        Profit3 = profit3;
    }

    public String getProfit4() {
        return Profit4;
    }

    public void setProfit4(String profit4) {
        Profit4 = profit4;
    }

    public String getProfit5() {
        return Profit5;
    }

    public void setProfit5(String profit5) {
        Profit5 = profit5;
    }

    public String getCoalWeight() {
        return CoalWeight;
    }

    public void setCoalWeight(String coalWeight) {
        CoalWeight = coalWeight;
    }

    public String getCoalMoney() {
        return CoalMoney;
    }

    public void setCoalMoney(String coalMoney) {
        CoalMoney = coalMoney;
    }

    public String getGasWeight() {
        return GasWeight;
    }

    public void setGasWeight(String gasWeight) {
        GasWeight = gasWeight;
    }

    public String getGasMoney() {
        return GasMoney;
    }

    public void setGasMoney(String gasMoney) {
        GasMoney = gasMoney;
    }

    public String getStarchWeight() {
        return StarchWeight;
    }

    public void setStarchWeight(String starchWeight) {
        StarchWeight = starchWeight;
    }

    public String getStarchMoney() {
        return StarchMoney;
    }

    public void setStarchMoney(String starchMoney) {
        StarchMoney = starchMoney;
    }

    public String getOilWeight() {
        return OilWeight;
    }

    public void setOilWeight(String oilWeight) {
        OilWeight = oilWeight;
    }

    public String getOilMoney() {
        return OilMoney;
    }

    public void setOilMoney(String oilMoney) {
        OilMoney = oilMoney;
    }

    public String getPaperToMachineWeight() {
        return PaperToMachineWeight;
    }

    public void setPaperToMachineWeight(String paperToMachineWeight) {
        PaperToMachineWeight = paperToMachineWeight;
    }

    public String getPaperToMachineMoney() {
        return PaperToMachineMoney;
    }

    public void setPaperToMachineMoney(String paperToMachineMoney) {
        PaperToMachineMoney = paperToMachineMoney;
    }

    public String getPaperInventoryWeight() {
        return PaperInventoryWeight;
    }

    public void setPaperInventoryWeight(String paperInventoryWeight) {
        PaperInventoryWeight = paperInventoryWeight;
    }

    public String getPaperInventoryMoney() {
        return PaperInventoryMoney;
    }

    public void setPaperInventoryMoney(String paperInventoryMoney) {
        PaperInventoryMoney = paperInventoryMoney;
    }

    public String getPaperOutWeight() {
        return PaperOutWeight;
    }

    public void setPaperOutWeight(String paperOutWeight) {
        PaperOutWeight = paperOutWeight;
    }

    public String getPaperOutMoney() {
        return PaperOutMoney;
    }

    public void setPaperOutMoney(String paperOutMoney) {
        PaperOutMoney = paperOutMoney;
    }

    public String getPaperWeight() {
        return PaperWeight;
    }

    public void setPaperWeight(String paperWeight) {
        PaperWeight = paperWeight;
    }

    public String getPaperMoney() {
        return PaperMoney;
    }

    /**
     * Stores PaperMoney as given; it is not cross-checked against PaperWeight.
     */
    public void setPaperMoney(String paperMoney) {
        PaperMoney = paperMoney;
    }

    public String getAlertAmount() {
        return AlertAmount;
    }

    public void setAlertAmount(String alertAmount) {
        AlertAmount = alertAmount;
    }

    public String getAlertRate() {
        return AlertRate;
    }

    /**
     * Stores the string exactly, so "0.15" and "15%" are both accepted and are returned as given.
     */
    public void setAlertRate(String alertRate) {
        AlertRate = alertRate;
    }
}
