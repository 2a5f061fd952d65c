package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the company backend, which can't be had here: the read-only ERP
 * reports of endpoints.md §9 (/api/ERPData/..., paperboard) and §10 (/api/ERPDataCarton/...,
 * carton). It replaces the ERP database behind them with the tables of /erp-data.json (orders,
 * deliveries and their lines, returns, tally sheets, receipts, paper rolls and rolls sent to the
 * machine, production lines, plans and completion records, carton stock-in, daily costs) and
 * computes every reply from those rows by the request's parameters: company (CoID), inclusive
 * date range (DateFrom/DateEnd) or day (Date/PlanDate), and keys (Type, BusinessMan, Layer,
 * Abbreviation, TallyCode, DeliveryCode, PaperCode). UserCode is accepted and not used to narrow
 * the rows (the app relies on no such rule). A date in the data written "@N" is today plus N days,
 * resolved when the tables load, so the screens that open on today or yesterday find rows.
 *
 * Paths: every report is under /api/erpdata/ or /api/erpdatacarton/, also the calls the app makes
 * on the inline hosts erp.example and oa.carton-erp.example, so the router needs no other prefix.
 * The camera list (APPDCMonitorContentShow) is a /api/comm/ endpoint (endpoints.md §4), not one of
 * these.
 *
 * Shape: views (built in view()) join and extend the tables with computed fields; each endpoint is
 * one line of DEFS: a view, filters, an optional group-by with sums, derived fields, a sort, and
 * the entity fields the screen reads. Numbers go out as plain text with at most two decimals,
 * integers for the fields the screens read with Integer.parseInt (INT_FIELDS); a field with no
 * value goes out as "".
 */
public final class ErpReports {

    private ErpReports() {
    }

    /** Returns the {"ds":[...]} reply for an ERP report path, or null when the path is no report. */
    public static String handle(String pathLower, Map<String, String> params) {
        String key = null;
        for (String folder : new String[]{"/api/erpdatacarton/", "/api/erpdata/"}) {
            int at = pathLower.indexOf(folder);
            if (at >= 0) {
                String name = pathLower.substring(at + folder.length());
                int slash = name.indexOf('/');
                if (slash >= 0) {
                    name = name.substring(0, slash);
                }
                key = folder.substring(5, folder.length() - 1) + "/" + name;
                break;
            }
        }
        String[] def = key == null ? null : DEFS.get(key);
        if (def == null) {
            return null;
        }
        Ctx c = new Ctx(params);
        List<Map<String, String>> ds = new ArrayList<>();
        String[] columns = def[0].split(" ");
        int n = 0;
        for (Map<String, Object> r : run(c, def)) {
            n++;
            Map<String, String> out = new LinkedHashMap<>();
            for (String col : columns) {
                Object v = col.equals("ROWID") || col.equals("ROW") ? (Object) (double) n : r.get(col);
                out.put(col, text(col, v));
            }
            ds.add(out);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ds", ds);
        return GSON.toJson(reply);
    }

    // ---------------------------------------------------------------- endpoint table

    private static final String F_JYHZ = "OrderSquare OrderSquareFiveLayers OrderSquareOnePit OrderSquareThreePit OrderSquareTwoPit PaperLength PaperLengthOnePit MoneyOnePit MoneyTwoPit MoneyThreePit Money PaperLengthTwoPit PaperLengthThreePit PaperLengthLayer2 PaperLengthLayer3 PaperLengthLayer4 PaperLengthLayer5 PaperLengthLayer6 PaperLengthLayer7 OrderSquareLayer2 OrderSquareLayer3 OrderSquareLayer4 OrderSquareLayer5 OrderSquareLayer6 OrderSquareLayer7 MoneyLayer2 MoneyLayer3 MoneyLayer4 MoneyLayer5 MoneyLayer6 MoneyLayer7 RateOfPaper CustomAmount OrderAmount SquareTwoLayerPlan SquareThreeLayerPlan SquareFourLayerPlan SquareFiveLayerPlan SquareSixLayerPlan SquareSevenLayerPlan SquarePlan Process ProcessLayer2 ProcessLayer3 ProcessLayer4 ProcessLayer5 ProcessLayer7 ProducePlanLength ProducePlanMoney ProducePlanWeigth NotProducePlanLength DeliveryMoney DeliveryWeight DeliverySquareMeter DeliverySquareFiveLayers TallyVihicleAmount DeliveryVolume DeliveryOrderSquareLayer2 DeliveryOrderSquareLayer3 DeliveryOrderSquareLayer4 DeliveryOrderSquareLayer5 DeliveryOrderSquareLayer6 DeliveryOrderSquareLayer7 DeliveryOrderSquareLayer DeliveryReturnMoney DeliveryReturnMoneyDiff DeliveryReturnWeight DeliveryReturnSquareMeter DeliveryReturnSquareFiveLayers DeliveryReturnVolume DeliveryNotReturnMoney ReturnOrderSquareLayer2 ReturnOrderSquareLayer3 ReturnOrderSquareLayer4 ReturnOrderSquareLayer5 ReturnOrderSquareLayer6 ReturnOrderSquareLayer7 ReturnOrderSquareLayer PaperBoardReturnMoneyTeam1 PaperBoardReturnMoneyTeam2 PaperBoardReturnMoneyTeam3 PaperBoardReturnMoney PaperBoardReturnSquareTeam1 PaperBoardReturnSquareTeam2 PaperBoardReturnSquareTeam3 PaperBoardReturnSquare DeductionMoney OtherSalesMoney RealSales ReceiptsMoney PaperToMachineWeight PaperToMachineMoney PaperInventoryWeight PaperInventoryMoney PaperOutWeight PaperOutMoney PaperWeight PaperMoney PaperBoardInSquareLayer2 PaperBoardInSquareLayer3 PaperBoardInSquareLayer4 PaperBoardInSquareLayer5 PaperBoardInSquareLayer7 PaperBoardInSquare PaperBoardInVolume PaperBoardInMoney PaperBoardInAmount PaperBoardInSquareLayer RealPaperRate CoalWeight CoalMoney GasWeight GasMoney OilWeight OilMoney StarchWeight StarchMoney RawMaterialMoney MaterialMoney ShareMoney Freight OtherIncome Profit Profit0 Profit2 Profit3 Profit4 Profit5 Profit0Rate TheEdgeTotal TheEdgeRate AlertAmount AlertRate";
    private static final String F_CARTON_SUMMARY = "OrderSquare OrderSquareFiveLayers MoneyTotal CustomAmount OrderAmount SquarePlan ProducePlanLength ProducePlanMoney ProducePlanWeigth NotProducePlanAmount DeliveryMoney DeliveryWeight DeliverySquareMeter DeliverySquareFiveLayers DeliveryVolume TallyVihicleAmount DeliveryReturnMoney DeliveryReturnMoneyDiff DeliveryReturnWeight DeliveryReturnSquareMeter DeliveryReturnSquareFiveLayers DeliveryReturnVolume DeliveryNotReturnMoney CartonReturnSquare DeductionMoney OtherSalesMoney RealSales ReceiptsMoney PlateAmount PlateMoney InkWeight InkMoney BindMaterialWeight BindMaterialMoney GlueMaterialWeight GlueMaterialMoney PackMaterialWeight PackMaterialMoney MaterialMoney CartonInSquare CartonInVolume CartonInMoney CartonInAmount PaperBoardMoney ShareMoney CartonReturnMoney Freight OtherIncome Profit Profit2 Profit3 Profit4 Profit5 CoalWeight CoalMoney GasWeight GasMoney StarchWeight StarchMoney OilWeight OilMoney PaperToMachineWeight PaperToMachineMoney PaperInventoryWeight PaperInventoryMoney PaperOutWeight PaperOutMoney PaperWeight PaperMoney AlertAmount AlertRate";
    private static final String F_PAPER_STAT = "PaperCode PaperName Amount Weight PaperLength MinDays PaperMoney";
    private static final String F_PAPER_CONTENT = "Abbreviation PaperName ClassBig ClassSmall Date SequentCode PaperCode PaperWeight WeightIn WeightDelivery WeightDeducted WeightProduce WeightInventory Weight PaperPrice Commission Freight PaperMoney PaperWidth OriginName Degree IsNotComplete IsNotGood Brand Remark DeductedReason WeightOut PaperLength Days SetDate";
    private static final String F_MAN_SUMMARY = "BusinessMan OrderAmount CustomAmount PaperBoardAmount MoneyNotDistcounted MoneyDistcounted RateOfSale BillPaperLength BillSquare BillVolume PaperMoney Profit PaperRate";
    private static final String F_MAN_ORDER = "FinishTime StorageAmount TimeBeginProduce ProducePlanDate InAmount OrderCode PaperBoardCode PaperBoardCodeProduce PaperKai PaperWidth PlanPaperWidth PaperBoardLength PaperBoardWidth Amount TotalMoney Spec PricSpec ProduceRemark ShippingRemark CostOfPaper PriceSquare PricePaperBoard ProducePlanCode DeliveryDate StockCode CustomCode Abbreviation TheEdge SetDate BillPaperLength BillSquare BillVolume PaperMoney TallyAmount ReturnAmount";
    private static final String F_RETURN = "Code Date DeliveryCode OrderCode Amount Money Freight FreightSquare MoneyDistcounted Reason PricePaperBoard CustomCode Abbreviation CustomName OurFactory BusinessMan PaperBoardCode RateOfDiscount PaperBoardWidth PaperBoardLength ReturnVolumn ReturnSquare SquareMeterFiveLayers PricSpec SpecEx MastPerson SecondPerson PlateNumber PlateNumberEx Driver SetDate SetMan State ConfirmMan ConfirmDate ProcessMode Amount1 TimeBeginProduce TeamName ReturnAmount PitCode Layer DeliveryMan PrintTimes SID";
    private static final String F_TALLY = "PaperboardAmountDelivery State StateApprove HasDelivery DeliveryHasPrinted ConfirmMan ConfirmDate ConfirmOrderAmount ConfirmVolume ConfirmSquareFiveLayers ConfirmRateFreight ConfirmAddressAmount SetMan TallyMan DeliveryMan PrintMan Stevedore Code SetDate PrintTime VehicleCode Driver DeliveryDate RateFreight Freight TheoryFreight PlateNumber CustomAmount AddressAmount Mileage MoneyDelivery Volume VolumePrice Weight CustomNames Mobile OrderAmount ReturnAmount ReturnTime SquareAmount SquareFiveLayers SquareFiveLayersPrice FreightSquare TheoryFreightSquare CustomSubsidy OrderSubsidy Remark Sequence BillAmount FreightByCustomOnly RateByCustomOnly Wharf SID";
    private static final String F_TALLY_LINE = "BusinessMan DeliveryCode OrderCode SetDate CustomCode Abbreviation Anxious PaperBoardCode Spec PaperboardAmountDelivery Volume SquareMeter SquareMeterFiveLayers Weight DeliveryDate StockCode Amount Address ShippingRemark PricePaperBoard DeliveryMoney DeliveryMoneySquare";
    private static final String F_RECEIPT = "Abbreviation BusinessMan IsStop ReceiptType OurFactory AccountClass Code CustomCode ReceiptsDate Money SetDate SetMan Remark Type State ConfirmDate ConfirmMan BillCode BankAccount SID";
    private static final String F_ALERT = "ChangePrice NoInvoice OrderCode PaperBoardCode PaperBoardCodeProduce PaperKai PaperWidth PaperBoardLength PaperBoardWidth Amount Spec PricSpec ProduceRemark ShippingRemark CostOfPaper PriceSquare MoneyTotal MoneyPaper MoneyProcess PaperRate BillVolume BillSquare SetDate ProducePlanCode DeliveryDate StockCode CustomCode Abbreviation PricePaperBoard TheEdge TheEdgeRate BusinessMan";
    private static final String F_NOT_PLAN = "BillSquareFiveLayers BillWeight Layer PaperBoardAmount CustomAmount OrderAmount PlanPaperLength BillVolumn BillSquare BillMoney";
    private static final String F_NOT_PLAN_ORDER = "BillSquareFiveLayers BillWeight OrderCode Layer CustomCode Amount Abbreviation BusinessMan PaperBoardCode Spec PaperKai SetMan SetDate DeliveryDate PaperBoardWidth PaperBoardLength PaperWidth LargeAmount PricePaperBoard PriceSquare OrderType ProduceRemark ShippingRemark PressureType PlanPaperLength BillVolume BillSquare TotalMoney";
    private static final String F_STORAGE = "BillSquareFiveLayers Abbreviation CustomAmount OrderAmount StorageAmount BillVolumn BillSquare BillMoney BusinessMan";
    private static final String F_STORAGE_ORDER = "OrderCode Layer CustomCode Amount Abbreviation BusinessMan PaperBoardCode Spec PaperKai SetMan SetDate DeliveryDate PaperBoardWidth PaperBoardLength PaperWidth LargeAmount PricePaperBoard PriceSquare OrderType ProduceRemark ShippingRemark PressureType PlanPaperLength BillVolume BillSquare TotalMoney StorageAmount";
    private static final String F_DELIVERY = "Code ReturnState ApproveState TallyCode CustomCode Abbreviation CustomName BusinessMan PinYin Address RateFreight Mileage ReturnTime RateOfDistinct DeliveryMoney PaperBoardAmount SetMan ApproveMan ApproveTime ReturnMan ReturnMoney Freight DeliveryDate SetDate PlateNumber Driver Remark Volume Weight SquareMeter SquarePriceReturn SquareFiveLayers PrintTime OrderAmount SID";
    private static final String F_DELIVERY_LINE = "ROWID SID DeliveryCode OrderCode SetDate CustomCode Abbreviation Anxious PaperBoardCode Spec PaperboardAmountDelivery Volume SquareMeter SquareMeterFiveLayers Weight DeliveryDate StockCode Amount Address ShippingRemark PricePaperBoard DeliveryMoney DeliveryMoneySquare";
    private static final String F_DEBT = "CustomName Abbreviation Address BusinessMan CustomCode OrderMoney FirstPeriod DeliveryNotReturn ReturnMoney OtherSales Deduction Returned Receipts Debt CreditTemporary Credit CreditRemain DebtEx";
    private static final String F_PAPER_IN = "Name ClassBig ClassSmall Abbreviation PaperInType PaperInCode Date SequentCode PaperCode PaperWeight StructureCode WeightIn WeightDelivery WeightDeducted WeightOut Weight Price MoneyPaper MoneyDeducted MoneyDelivery Freight MoneyPaperNoTax MoneyDeductedNoTax MoneyDeliveryNoTax FreightNoTax Tax PriceNoTax PaperWidth OriginCode Name1 Degree IsNotComplete IsNotGood Storage Brand Remark DeductedReason Commission Freight1 SID PaperPrice";
    private static final String F_PAPER_MACHINE = "Name ClassBig ClassSmall SequentCode Name1 Abbreviation PaperCode PaperWidth Price PaperWeight Brand Price1 WeightBegin WeightPeel WeightEnd Weight PaperMoney Remark IsNotComplete TimeToMachine TimeTakeBack SID";
    private static final String F_DAY_ORDER = "AlertRateOfMoney AlertRate PaperWidthAGV PaperProcess PaperProcess2Layer PaperProcessOnePit PaperProcessTwoPit PaperProcessThreePit PaperRateTotal PaperRate2Layer PaperRateOnePit PaperRateTwoPit PaperRateThreePit TheEdgeRate Profit ProfitRate SquareMeterFiveLayers BillVolume PaperWidthSUM PaperWidthCount CustomAmount OrderAmount TheEdgeTotal BillPaperLengthTotal BillPaperLength2Layer BillPaperLengthOnePit BillPaperLengthTwoPit BillPaperLengthThreePit BillSquareTotal BillSquare2Layer BillSquareOnePit BillSquareTwoPit BillSquareThreePit PaperMoneyToal PaperMoney2Layer PaperMoneyOnePit PaperMoneyTwoPit PaperMoneyThreePit PaperBoardMoneyTotal PaperBoardMoney2Layer PaperBoardMoneyOnePit PaperBoardMoneyTwoPit PaperBoardMoneyThreePit AlertAmount";
    private static final String F_PRODUCE = "CodePaperEquip Abbreviation LargeAmount LargeAmountProduce ROWID ProduceNo Date TeamName OrderCode PitCode PaperWidth PaperBoardLength NotGood ProduceRemark StartTime WorkDutionSFM StopTimeSFM EndTime StopCount PaperKai SetMan PressLine PaperBoardWidth PaperBoardCode DeviceName BillPaperLength Weight Volume SquareMeter SquareMeterFiveLayers Amount AllTimeSFM";
    private static final String F_LINE = "DeviceCode DeviceName SID";
    private static final String F_PLAN = "ROWID OrderCode CustomCode Abbreviation SpecProduce ProducePlanDate PlanPaperWidth AmountProduce InAmount PressLine ProduceRemark PaperBoardCode DeviceName PaperKai Amount ProduceIndex TeamName PlanPaperLength BusinessMan TheEdge AmountToProduce TimeBeginProduce Weight SquareMeter Volume SquareMeterFiveLayers";
    private static final String F_C_MAN_SUMMARY = "CustomAmount BusinessMan OrderAmount CartonAmount MoneyNotDistcounted MoneyDistcounted RateOfSale BillSquare BillVolume MoneyCost Profit CostRate";
    private static final String F_C_TALLY_LINE = "StockCode BusinessMan CartonName CartonCode DeliveryCode OrderCode SetDate CustomCode Abbreviation Anxious PaperBoardCode CartonSpec CartonAmountDelivery Volume SquareMeter SquareMeterFiveLayers Weight DeliveryDate Amount Address ShippingRemark PriceCarton DeliveryMoney";
    private static final String F_C_DAY_ORDER = "AlertRate AlertAmount OrderAmount CustomAmount BillVolume BillSquareTotal SquareMeterFiveLayers MoneyTotal MoneyCost Profit ProfitRate AlertRateOfMoney";
    private static final String F_C_ALERT = "NoInvoice OrderCode PaperBoardCode ModelName ModelCode CartonCode CartonName Address SetMan Layer PitCode Color WPressLine HPressLine CartonLength CartonWidth CartonHeight CartonSpec ProduceRemark ShippingRemark Amount CostOfCarton MoneyCost MoneyTotal Process CostRate SetDate ProducePlanCode DeliveryDate StockCode CustomCode Abbreviation PriceCarton BusinessMan";
    private static final String F_C_MAN_ORDER = "CartonName Abbreviation OrderCode SetDate PaperBoardCode CartonSpec PriceCarton Amount DeliveryDate StockCode CartonCode CodeOfCustom DeliveryCode MoneyNotDistcounted MoneyDistcounted BillSquare BillVolume CartonAmountDelivery MoneyCost Profit CostRate BusinessMan CartonReturnAmount SignBackAmount TallyAmount CartonInAmount CartonAmountOtherOut CartonInventoryAmount CartonAmountAdjust";
    private static final String F_C_RETURN = "SID State Code Date SetDate CustomCode OrderCode DeliveryCode PriceCarton Amount ProcessMode RateOfDiscount LastMoney Reason PlateNumber Driver SetMan Freight CartonAmountDelivery CartonLength CartonWidth CartonHeight CartonSpec PaperBoardCode SignBackAmount CartonCode CartonName SquareTotal Volume SquareFiveLayers Abbreviation BusinessMan";
    private static final String F_C_STORAGE = "BusinessMan BillSquareFiveLayers Abbreviation OrderAmount StorageAmount BillVolumn BillSquare BillMoney";
    private static final String F_C_STORAGE_ORDER = "CartonCode CartonName CustomCode Abbreviation Anxious PaperBoardCode CartonSpec BillVolume BillSquare BillSquareMeterFiveLayers BillWeight DeliveryDate StockCode Amount Address ShippingRemark PriceCarton StorageAmount";
    private static final String F_C_NO_PLAN = "CustomCode Abbreviation BusinessMan Anxious PaperBoardCode CartonSpec CartonCode CartonName BillVolume BillSquare BillSquareMeterFiveLayers BillWeight DeliveryDate StockCode Amount Address ShippingRemark PriceCarton TotalMoney Amount1 ShippingRemark1 ProduceRemark OrderType PrintStyle OrderCode";
    private static final String F_C_DELIVERY = "Code TallyCode CustomCode Abbreviation CustomName BusinessMan Address Mileage RateFreight ReturnTime RateOfDistinct DeliveryMoney CartonAmount SetMan ReturnState ApproveState ReturnMan ReturnMoney DeliveryDate SetDate PlateNumber Driver Remark Volume Weight SquareMeter SquareFiveLayers PrintTime OrderAmount SID";
    private static final String F_C_DELIVERY_LINE = "ROWID SID DeliveryCode OrderCode SetDate CustomCode Abbreviation Anxious PaperBoardCode CartonSpec CartonAmountDelivery Volume SquareMeter SquareMeterFiveLayers Weight DeliveryDate StockCode Amount Address ShippingRemark PriceCarton DeliveryMoney";
    private static final String F_C_PLAN = "TimeBeginProduce ProducePlanDate PlanPaperWidth AmountToProduce TheEdge BusinessMan ProcessPath SID PitCode CustomCode Abbreviation PaperBoardCode CartonCode CartonName CartonSpec PaperBoardSpec Anxious InsertOrder Amount OrderCode ShippingRemark SetDate DeliveryDate StockCode BillVolume BillSquare BillSquareMeterFiveLayers ProduceRemark HoleType HasPrint Slit DieCut Glue Bind Pack CutPaperW CutPaperH Cover";

    /** Fields the screens read with Integer.parseInt: always sent as whole numbers. */
    private static final Set<String> INT_FIELDS = new HashSet<>(Arrays.asList(("Amount AmountProduce AmountToProduce"
            + " CartonAmount CartonAmountDelivery CustomAmount InAmount LargeAmount LargeAmountProduce NotGood OrderAmount"
            + " PaperBoardAmount PaperWidth PlanPaperWidth PlanPaperLength ReturnAmount StopCount StorageAmount Layer"
            + " AlertAmount BillAmount AddressAmount TallyAmount PaperboardAmountDelivery CartonInAmount CartonReturnAmount"
            + " SignBackAmount CartonInventoryAmount CartonAmountOtherOut CartonAmountAdjust PaperKai MinDays Days ROWID"
            + " ROW TallyVihicleAmount PaperBoardInAmount NotProducePlanAmount PaperWidthCount ConfirmOrderAmount"
            + " ConfirmAddressAmount PlateAmount Amount1 ProduceIndex").split(" ")));

    /**
     * Endpoint definitions: [0] the reply's fields, then steps. "@view" a view (its "{Type}" is
     * the Type parameter, 1 orders / 2 deliveries / 3 returns); "?range:F" F's date within
     * DateFrom..DateEnd; "?day:F:P" F's date equals parameter P; "?eq:F:P" F equals parameter P
     * when P is sent; "?expr" any condition; "#keys" group (an empty key list gives one row);
     * "+Name=fn(expr)" a sum/count/countd/min/max/first/list over the group; a further "@view" adds
     * its (one-row) result to the row; "=Name=expr" a derived field (T.Name = total over all rows);
     * "^Field" / "^-Field" sort.
     */
    private static final Map<String, String[]> DEFS = new HashMap<>();

    private static final String[] LAYERS = {"2", "3", "4", "5", "6", "7"};
    private static final String[] PITS = {"OnePit", "TwoPit", "ThreePit"};

    static {
        def("erpdata/appmanagementsummary", F_JYHZ, boardSummary());
        def("erpdata/apppaperquerystat", F_PAPER_STAT, "@paperRoll", "?WeightInventory>0", "#PaperCode",
                "+PaperName=first(PaperName)", "+Amount=count()", "+Weight=sum(WeightInventory)",
                "+PaperLength=sum(PaperLength)", "+MinDays=min(Days)", "+PaperMoney=sum(PaperMoney)", "^PaperCode");
        def("erpdata/apppapercontentshow", F_PAPER_CONTENT, "@paperRoll", "?WeightInventory>0", "^PaperCode");
        def("erpdata/apppaperquerystatcontentshow", F_PAPER_CONTENT, "@paperRoll", "?WeightInventory>0",
                "?eq:PaperCode:PaperCode");
        def("erpdata/appbusinessmanordersummary", F_MAN_SUMMARY, "@bMan{Type}", "?range:DocDate", "#BusinessMan",
                "+OrderAmount=count()", "+CustomAmount=countd(CustomCode)", "+PaperBoardAmount=sum(Amount)",
                "+MoneyNotDistcounted=sum(TotalMoney)", "+MoneyDistcounted=sum(MoneyDistcounted)",
                "+BillPaperLength=sum(BillPaperLength)", "+BillSquare=sum(BillSquare)", "+BillVolume=sum(BillVolume)",
                "+PaperMoney=sum(PaperMoney)", "=Profit=MoneyDistcounted-PaperMoney",
                "=PaperRate=PaperMoney/MoneyNotDistcounted*100",
                "=RateOfSale=MoneyNotDistcounted/T.MoneyNotDistcounted*100", "^-MoneyNotDistcounted");
        def("erpdata/appbusinessmanordershow", F_MAN_ORDER, "@bMan{Type}", "?range:DocDate",
                "?eq:BusinessMan:BusinessMan", "^DocDate");
        def("erpdata/appbusinessmanordercustomstatshow", F_MAN_ORDER, "@bMan{Type}", "?range:DocDate",
                "?eq:BusinessMan:BusinessMan", "#CustomCode", "+Abbreviation=first(Abbreviation)",
                "+OrderCode=count()", "+Amount=sum(Amount)", "+TotalMoney=sum(TotalMoney)",
                "+PaperMoney=sum(PaperMoney)", "+BillVolume=sum(BillVolume)", "+BillSquare=sum(BillSquare)",
                "+BillPaperLength=sum(BillPaperLength)", "+StorageAmount=sum(StorageAmount)",
                "+InAmount=sum(InAmount)", "+TallyAmount=sum(TallyAmount)", "+ReturnAmount=sum(ReturnAmount)",
                "^-TotalMoney");
        def("erpdata/apppaperboardreturn", F_RETURN, "@bReturn", "?range:Date", "^Date");
        def("erpdata/apptally", F_TALLY, "@tally", "?Kind=='board'", "?range:SetDate", "^SetDate");
        def("erpdata/apptallyordershow", F_TALLY_LINE, "@bDelLine", "?eq:TallyCode:TallyCode");
        def("erpdata/appreceipts", F_RECEIPT, "@receipt", "?Kind=='board'", "?range:ReceiptsDate", "^ReceiptsDate");
        def("erpdata/apppaperboardorderalert", F_ALERT, "@bOrder", "?day:SetDate:Date", "?Alert");
        def("erpdata/apppaperboardordernotplan", F_NOT_PLAN, "@bOrder", "?!Planned", "#Layer",
                "+PaperBoardAmount=sum(Amount)", "+CustomAmount=countd(CustomCode)", "+OrderAmount=count()",
                "+PlanPaperLength=sum(PlanPaperLength)", "+BillVolumn=sum(BillVolume)", "+BillSquare=sum(BillSquare)",
                "+BillSquareFiveLayers=sum(BillSquareFiveLayers)", "+BillWeight=sum(BillWeight)",
                "+BillMoney=sum(TotalMoney)", "^Layer");
        def("erpdata/apppaperboardordernotplanordershowbylayer", F_NOT_PLAN_ORDER, "@bOrder", "?!Planned",
                "?eq:Layer:Layer", "^SetDate");
        def("erpdata/apppaperboardstorage", F_STORAGE, "@bOrder", "?StorageAmount>0", "#Abbreviation",
                "+BusinessMan=first(BusinessMan)", "+CustomAmount=countd(CustomCode)", "+OrderAmount=count()",
                "+StorageAmount=sum(StorageAmount)", "+BillVolumn=sum(uVolume*StorageAmount)",
                "+BillSquare=sum(uSquare*StorageAmount)", "+BillSquareFiveLayers=sum(uFive*StorageAmount)",
                "+BillMoney=sum(PricePaperBoard*StorageAmount)", "^-BillMoney");
        def("erpdata/apppaperboardstorageordershow", F_STORAGE_ORDER, "@bOrder", "?StorageAmount>0",
                "?eq:Abbreviation:Abbreviation", "^SetDate");
        def("erpdata/appdelivery", F_DELIVERY, "@bDelivery", "?range:DeliveryDate", "^DeliveryDate");
        def("erpdata/appdeliveryordershow", F_DELIVERY_LINE, "@bDelLine", "?eq:DeliveryCode:DeliveryCode");
        def("erpdata/appcustomdebtshow", F_DEBT, "@bDebt", "^-Debt");
        def("erpdata/apppaperinlistshow", F_PAPER_IN, "@paperRoll", "?range:Date", "=Weight=WeightIn", "^Date");
        def("erpdata/apppapertomachinelistshow", F_PAPER_MACHINE, "@paperMachine", "?range:TimeToMachine",
                "^TimeToMachine");
        def("erpdata/apppaperboardorderpapercostquerycustomstat", F_DAY_ORDER, boardDay());
        def("erpdata/appproducedialyshow", F_PRODUCE, "@bProduce", "?day:Date:Date", "^StartTime");
        def("erpdata/appproductlineshow", F_LINE, "@line");
        def("erpdata/apppaperboardorderproduceplanedshow", F_PLAN, "@bPlan", "?day:PlanDate:PlanDate",
                "^DeviceName", "^ProduceIndex");
        def("erpdata/apppaperwidthshow", "PaperWidth", "@bPlan", "?day:PlanDate:PlanDate", "#PlanPaperWidth",
                "=PaperWidth=PlanPaperWidth", "^PaperWidth");

        def("erpdatacarton/appcartonbusinessmanordersummary", F_C_MAN_SUMMARY, "@cMan{Type}", "?range:DocDate",
                "#BusinessMan", "+CustomAmount=countd(CustomCode)", "+OrderAmount=count()",
                "+CartonAmount=sum(Amount)", "+MoneyNotDistcounted=sum(MoneyNotDistcounted)",
                "+MoneyDistcounted=sum(MoneyDistcounted)", "+BillSquare=sum(BillSquare)",
                "+BillVolume=sum(BillVolume)", "+MoneyCost=sum(MoneyCost)", "=Profit=MoneyDistcounted-MoneyCost",
                "=CostRate=MoneyCost/MoneyNotDistcounted*100",
                "=RateOfSale=MoneyNotDistcounted/T.MoneyNotDistcounted*100", "^-MoneyNotDistcounted");
        def("erpdatacarton/appcartonreceipts", F_RECEIPT, "@receipt", "?Kind=='carton'", "?range:ReceiptsDate",
                "^ReceiptsDate");
        def("erpdatacarton/appcartontally", F_TALLY, "@tally", "?Kind=='carton'", "?range:SetDate", "^SetDate");
        def("erpdatacarton/appcartontallyordershow", F_C_TALLY_LINE, "@cDelLine", "?eq:TallyCode:TallyCode");
        def("erpdatacarton/appcartonordercostquerystat", F_C_DAY_ORDER, "@cOrder", "?day:SetDate:Date", "#",
                "+AlertAmount=sum(Alert)", "+OrderAmount=count()", "+CustomAmount=countd(CustomCode)",
                "+BillVolume=sum(BillVolume)", "+BillSquareTotal=sum(BillSquare)",
                "+SquareMeterFiveLayers=sum(BillSquareMeterFiveLayers)", "+MoneyTotal=sum(MoneyNotDistcounted)",
                "+MoneyCost=sum(MoneyCost)", "+Profit=sum(Profit)", "+AlertMoney=sum(MoneyNotDistcounted*Alert)",
                "=ProfitRate=Profit/MoneyTotal*100", "=AlertRate=AlertAmount/OrderAmount*100",
                "=AlertRateOfMoney=AlertMoney/MoneyTotal*100");
        def("erpdatacarton/appcartonorderalert", F_C_ALERT, "@cOrder", "?day:SetDate:Date", "?Alert");
        def("erpdatacarton/appcartonbusinessmanordershow", F_C_MAN_ORDER, "@cMan{Type}", "?range:DocDate",
                "?eq:BusinessMan:BusinessMan", "^DocDate");
        def("erpdatacarton/appcartonbusinessmanordercustomstatshow", F_C_MAN_ORDER, "@cMan{Type}",
                "?range:DocDate", "?eq:BusinessMan:BusinessMan", "#CustomCode", "+Abbreviation=first(Abbreviation)",
                "+BusinessMan=first(BusinessMan)", "+OrderCode=count()", "+Amount=sum(Amount)",
                "+MoneyNotDistcounted=sum(MoneyNotDistcounted)", "+MoneyDistcounted=sum(MoneyDistcounted)",
                "+BillSquare=sum(BillSquare)", "+BillVolume=sum(BillVolume)",
                "+CartonAmountDelivery=sum(CartonAmountDelivery)", "+MoneyCost=sum(MoneyCost)",
                "+CartonReturnAmount=sum(CartonReturnAmount)", "+SignBackAmount=sum(SignBackAmount)",
                "+TallyAmount=sum(TallyAmount)", "+CartonInAmount=sum(CartonInAmount)",
                "+CartonAmountOtherOut=sum(CartonAmountOtherOut)", "+CartonInventoryAmount=sum(CartonInventoryAmount)",
                "+CartonAmountAdjust=sum(CartonAmountAdjust)", "=Profit=MoneyDistcounted-MoneyCost",
                "=CostRate=MoneyCost/MoneyNotDistcounted*100", "^-MoneyNotDistcounted");
        def("erpdatacarton/appcartonreturn", F_C_RETURN, "@cReturn", "?range:Date", "^Date");
        def("erpdatacarton/appcartonstorage", F_C_STORAGE, "@cOrder", "?StorageAmount>0", "#Abbreviation",
                "+BusinessMan=first(BusinessMan)", "+OrderAmount=count()", "+StorageAmount=sum(StorageAmount)",
                "+BillVolumn=sum(uVolume*StorageAmount)", "+BillSquare=sum(uSquare*StorageAmount)",
                "+BillSquareFiveLayers=sum(uFive*StorageAmount)", "+BillMoney=sum(PriceCarton*StorageAmount)",
                "^-BillMoney");
        def("erpdatacarton/appcartonstorageordershow", F_C_STORAGE_ORDER, "@cOrder", "?StorageAmount>0",
                "?eq:Abbreviation:Abbreviation", "^SetDate");
        def("erpdatacarton/appcartonnoplanordershow", F_C_NO_PLAN, "@cOrder", "?!Planned", "^SetDate");
        def("erpdatacarton/appcartondelivery", F_C_DELIVERY, "@cDelivery", "?range:DeliveryDate", "^DeliveryDate");
        def("erpdatacarton/appcartondeliveryordershow", F_C_DELIVERY_LINE, "@cDelLine",
                "?eq:DeliveryCode:DeliveryCode");
        def("erpdatacarton/appcartoncustomdebtshow", F_DEBT, "@cDebt", "^-Debt");
        def("erpdatacarton/appcartonproduceplancontentshow", F_C_PLAN, "@cPlan", "?day:PlanDate:PlanDate",
                "^TimeBeginProduce");
        def("erpdatacarton/appcartonmanagementsummary", F_CARTON_SUMMARY, cartonSummary());
    }

    private static void def(String key, String fields, String... steps) {
        String[] d = new String[steps.length + 1];
        d[0] = fields;
        System.arraycopy(steps, 0, d, 1, steps.length);
        DEFS.put(key, d);
    }

    /** 经营汇总 (paperboard): one row of period totals over orders, plan, stock-in, deliveries, money. */
    private static String[] boardSummary() {
        List<String> s = new ArrayList<>(Arrays.asList("@bOrder", "?range:SetDate", "#",
                "+OrderSquare=sum(BillSquare)", "+OrderSquareFiveLayers=sum(BillSquareFiveLayers)",
                "+PaperLength=sum(BillPaperLength)", "+Money=sum(TotalMoney)", "+CustomAmount=countd(CustomCode)",
                "+OrderAmount=count()", "+Process=sum(MoneyProcess)", "+OrderPaperMoney=sum(PaperMoney)",
                "+TheEdgeTotal=sum(EdgeArea)", "+RunArea=sum(RunArea)", "+AlertAmount=sum(Alert)"));
        for (int p = 0; p < 3; p++) {
            String cond = "*(Pits==" + (p + 1) + ")";
            s.add("+OrderSquare" + PITS[p] + "=sum(BillSquare" + cond + ")");
            s.add("+PaperLength" + PITS[p] + "=sum(BillPaperLength" + cond + ")");
            s.add("+Money" + PITS[p] + "=sum(TotalMoney" + cond + ")");
        }
        for (String l : LAYERS) {
            s.add("+PaperLengthLayer" + l + "=sum(BillPaperLength*(Layer==" + l + "))");
            s.add("+OrderSquareLayer" + l + "=sum(BillSquare*(Layer==" + l + "))");
            s.add("+MoneyLayer" + l + "=sum(TotalMoney*(Layer==" + l + "))");
            s.add("+ProcessLayer" + l + "=sum(MoneyProcess*(Layer==" + l + "))");
        }
        s.addAll(Arrays.asList("@bPlan", "?range:PlanDate", "#", "+ProducePlanLength=sum(PlanPaperLength)",
                "+ProducePlanMoney=sum(TotalMoney)", "+ProducePlanWeigth=sum(BillWeight)", "+SquarePlan=sum(BillSquare)"));
        String[] names = {"Two", "Three", "Four", "Five", "Six", "Seven"};
        for (int i = 0; i < LAYERS.length; i++) {
            s.add("+Square" + names[i] + "LayerPlan=sum(BillSquare*(Layer==" + LAYERS[i] + "))");
        }
        s.addAll(Arrays.asList("@bOrder", "?!Planned", "#", "+NotProducePlanLength=sum(BillPaperLength)",
                "@bProduce", "?range:Date", "#", "+PaperBoardInSquare=sum(SquareMeter)",
                "+PaperBoardInVolume=sum(Volume)", "+PaperBoardInMoney=sum(PricePaperBoard*Amount)",
                "+PaperBoardInAmount=sum(Amount)", "+PaperBoardInSquareLayer=sum(SquareMeter*(Layer==1))"));
        for (String l : LAYERS) {
            s.add("+PaperBoardInSquareLayer" + l + "=sum(SquareMeter*(Layer==" + l + "))");
        }
        deliveryParts(s, "@bDelivery", "@bDelLine");
        for (String l : LAYERS) {
            s.add("+DeliveryOrderSquareLayer" + l + "=sum(SquareMeter*(Layer==" + l + "))");
        }
        s.addAll(Arrays.asList("+DeliveryOrderSquareLayer=sum(SquareMeter*(Layer==1))",
                "@bReturn", "?range:Date", "#", "+PaperBoardReturnMoney=sum(MoneyDistcounted)",
                "+PaperBoardReturnSquare=sum(ReturnSquare)", "+ReturnOrderSquareLayer=sum(ReturnSquare*(Layer==1))"));
        for (String l : LAYERS) {
            s.add("+ReturnOrderSquareLayer" + l + "=sum(ReturnSquare*(Layer==" + l + "))");
        }
        String[] teams = {"甲班", "乙班", "丙班"};
        for (int t = 0; t < 3; t++) {
            s.add("+PaperBoardReturnMoneyTeam" + (t + 1) + "=sum(MoneyDistcounted*(TeamName=='" + teams[t] + "'))");
            s.add("+PaperBoardReturnSquareTeam" + (t + 1) + "=sum(ReturnSquare*(TeamName=='" + teams[t] + "'))");
        }
        moneyParts(s, "'board'");
        s.addAll(Arrays.asList(
                "=RateOfPaper=OrderPaperMoney/Money*100", "=Profit0=Money-OrderPaperMoney", "=Profit0Rate=Profit0/Money*100",
                "=TheEdgeRate=TheEdgeTotal/RunArea*100", "=AlertRate=AlertAmount/OrderAmount*100",
                "=RawMaterialMoney=CoalMoney+GasMoney+OilMoney+StarchMoney",
                "=MaterialMoney=RawMaterialMoney+PaperMoney",
                "=RealSales=DeliveryReturnMoney-PaperBoardReturnMoney-DeductionMoney+OtherSalesMoney",
                "=RealPaperRate=PaperMoney/RealSales*100", "=Profit=RealSales-PaperMoney",
                "=Profit2=DeliveryMoney-PaperMoney", "=Profit3=Profit-RawMaterialMoney-Freight",
                "=Profit4=Profit3-ShareMoney",
                "=Profit5=DeliveryMoney-PaperBoardReturnMoney-DeductionMoney+OtherSalesMoney-PaperMoney"
                        + "-RawMaterialMoney-Freight-ShareMoney"));
        return s.toArray(new String[0]);
    }

    /** 经营汇总 (carton). */
    private static String[] cartonSummary() {
        List<String> s = new ArrayList<>(Arrays.asList("@cOrder", "?range:SetDate", "#",
                "+OrderSquare=sum(BillSquare)", "+OrderSquareFiveLayers=sum(BillSquareMeterFiveLayers)",
                "+MoneyTotal=sum(MoneyNotDistcounted)", "+CustomAmount=countd(CustomCode)", "+OrderAmount=count()",
                "+AlertAmount=sum(Alert)",
                "@cPlan", "?range:PlanDate", "#", "+SquarePlan=sum(BillSquare)", "+ProducePlanLength=sum(PlanLength)",
                "+ProducePlanMoney=sum(MoneyNotDistcounted)", "+ProducePlanWeigth=sum(BillWeight)",
                "@cOrder", "?!Planned", "#", "+NotProducePlanAmount=count()",
                "@cIn", "?range:Date", "#", "+CartonInSquare=sum(uSquare*CartonInAmount)",
                "+CartonInVolume=sum(uVolume*CartonInAmount)", "+CartonInMoney=sum(PriceCarton*CartonInAmount)",
                "+CartonInAmount=sum(CartonInAmount)"));
        deliveryParts(s, "@cDelivery", "@cDelLine");
        s.addAll(Arrays.asList("+PaperBoardMoney=sum(LineCost)",
                "@cReturn", "?range:Date", "#", "+CartonReturnMoney=sum(LastMoney)", "+CartonReturnSquare=sum(SquareTotal)"));
        moneyParts(s, "'carton'");
        s.addAll(Arrays.asList("=AlertRate=AlertAmount/OrderAmount*100",
                "=MaterialMoney=PlateMoney+InkMoney+BindMaterialMoney+GlueMaterialMoney+PackMaterialMoney",
                "=RealSales=DeliveryReturnMoney-CartonReturnMoney-DeductionMoney+OtherSalesMoney",
                "=Profit=RealSales-PaperBoardMoney", "=Profit2=DeliveryMoney-PaperMoney",
                "=Profit3=Profit-MaterialMoney-Freight", "=Profit4=Profit3-ShareMoney",
                "=Profit5=DeliveryMoney-CartonReturnMoney-DeductionMoney+OtherSalesMoney-PaperBoardMoney"
                        + "-MaterialMoney-Freight-ShareMoney"));
        return s.toArray(new String[0]);
    }

    /** Deliveries of the period, the signed-back ones (by sign-back time) and the open ones; ends in the lines part. */
    private static void deliveryParts(List<String> s, String delivery, String lines) {
        s.addAll(Arrays.asList(delivery, "?range:DeliveryDate", "#", "+DeliveryMoney=sum(DeliveryMoney)",
                "+DeliveryWeight=sum(Weight)", "+DeliverySquareMeter=sum(SquareMeter)",
                "+DeliverySquareFiveLayers=sum(SquareFiveLayers)", "+DeliveryVolume=sum(Volume)",
                "+TallyVihicleAmount=countd(TallyCode)", "+DeliveryNotReturnMoney=sum(DeliveryMoney*!Signed)",
                delivery, "?Signed", "?range:ReturnTime", "#", "+DeliveryReturnMoney=sum(ReturnMoney)",
                "+DeliveryReturnMoneyDiff=sum(DeliveryMoney-ReturnMoney)", "+DeliveryReturnWeight=sum(Weight)",
                "+DeliveryReturnSquareMeter=sum(SquareMeter)", "+DeliveryReturnSquareFiveLayers=sum(SquareFiveLayers)",
                "+DeliveryReturnVolume=sum(Volume)",
                "@tally", "?range:SetDate", "#", "+Freight=sum(Freight*(Kind==" + ("@bDelivery".equals(delivery)
                        ? "'board'" : "'carton'") + "))",
                lines, "?range:DeliveryDate", "#"));
    }

    /** Receipts, paper to the machine and the day costs of the period. */
    private static void moneyParts(List<String> s, String kind) {
        s.addAll(Arrays.asList("@receipt", "?Kind==" + kind, "?range:ReceiptsDate", "#", "+ReceiptsMoney=sum(Money)",
                "@paperMachine", "?range:TimeToMachine", "#", "+PaperOutWeight=sum(WeightBegin)",
                "+PaperOutMoney=sum(OutMoney)", "+PaperToMachineWeight=sum(WeightEnd)",
                "+PaperToMachineMoney=sum(BackMoney)", "+PaperWeight=sum(Weight)", "+PaperMoney=sum(PaperMoney)",
                "@cost", "?Kind==" + kind, "?range:Date", "#"));
        for (String f : ("CoalWeight CoalMoney GasWeight GasMoney OilWeight OilMoney StarchWeight StarchMoney"
                + " PaperInventoryWeight PaperInventoryMoney ShareMoney OtherIncome OtherSalesMoney DeductionMoney"
                + " PlateAmount PlateMoney InkWeight InkMoney BindMaterialWeight BindMaterialMoney GlueMaterialWeight"
                + " GlueMaterialMoney PackMaterialWeight PackMaterialMoney").split(" ")) {
            s.add("+" + f + "=sum(" + f + ")");
        }
    }

    /** 客户每日订单 (paperboard): one day's orders, in total and split 2-layer / 1, 2, 3 flutes. */
    private static String[] boardDay() {
        List<String> s = new ArrayList<>(Arrays.asList("@bOrder", "?day:SetDate:Date", "#",
                "+AlertAmount=sum(Alert)", "+AlertMoney=sum(TotalMoney*Alert)", "+OrderAmount=count()",
                "+CustomAmount=countd(CustomCode)", "+PaperWidthSUM=sum(PaperWidth)", "+PaperWidthCount=count()",
                "+SquareMeterFiveLayers=sum(BillSquareFiveLayers)", "+BillVolume=sum(BillVolume)",
                "+TheEdgeTotal=sum(EdgeArea)", "+RunArea=sum(RunArea)",
                "+BillPaperLengthTotal=sum(BillPaperLength)", "+BillSquareTotal=sum(BillSquare)",
                "+PaperMoneyToal=sum(PaperMoney)", "+PaperBoardMoneyTotal=sum(TotalMoney)",
                "+PaperProcess=sum(MoneyProcess)"));
        String[] cats = {"2Layer", "OnePit", "TwoPit", "ThreePit"};
        for (int i = 0; i < cats.length; i++) {
            String cond = i == 0 ? "*(Layer==2)" : "*(Pits==" + i + ")";
            s.add("+BillPaperLength" + cats[i] + "=sum(BillPaperLength" + cond + ")");
            s.add("+BillSquare" + cats[i] + "=sum(BillSquare" + cond + ")");
            s.add("+PaperMoney" + cats[i] + "=sum(PaperMoney" + cond + ")");
            s.add("+PaperBoardMoney" + cats[i] + "=sum(TotalMoney" + cond + ")");
            s.add("+PaperProcess" + cats[i] + "=sum(MoneyProcess" + cond + ")");
            s.add("=PaperRate" + cats[i] + "=PaperMoney" + cats[i] + "/PaperBoardMoney" + cats[i] + "*100");
        }
        s.addAll(Arrays.asList("=PaperRateTotal=PaperMoneyToal/PaperBoardMoneyTotal*100",
                "=PaperWidthAGV=PaperWidthSUM/PaperWidthCount", "=TheEdgeRate=TheEdgeTotal/RunArea*100",
                "=Profit=PaperBoardMoneyTotal-PaperMoneyToal", "=ProfitRate=Profit/PaperBoardMoneyTotal*100",
                "=AlertRate=AlertAmount/OrderAmount*100", "=AlertRateOfMoney=AlertMoney/PaperBoardMoneyTotal*100"));
        return s.toArray(new String[0]);
    }

    // ---------------------------------------------------------------- views

    private static final String SIGNED = "Signed=ReturnState=='已回签'";

    /** Builds a view: the tables of the request's company, joined and extended with computed fields. */
    private static List<Map<String, Object>> build(Ctx c, String name) {
        List<Map<String, Object>> r;
        switch (name) {
            case "customer":
            case "line":
            case "cost":
                return table(c, name.equals("line") ? "productLines" : name.equals("cost") ? "costs" : "customers");
            case "receipt":
                r = table(c, "receipts");
                join(r, view(c, "customer"), "CustomCode", "CustomCode", "Abbreviation", "BusinessMan");
                return r;
            case "tally":
                r = table(c, "tallies");
                List<Map<String, Object>> deliveries = view(c, "bDelivery");
                deliveries.addAll(view(c, "cDelivery"));
                join(r, group(deliveries, "TallyCode", "+CustomAmount=countd(CustomCode)",
                        "+AddressAmount=countd(Address)", "+BillAmount=count()", "+OrderAmount=sum(OrderAmount)",
                        "+PaperboardAmountDelivery=sum(PaperBoardAmount+CartonAmount)",
                        "+MoneyDelivery=sum(DeliveryMoney)", "+Volume=sum(Volume)", "+Weight=sum(Weight)",
                        "+SquareAmount=sum(SquareMeter)", "+SquareFiveLayers=sum(SquareFiveLayers)",
                        "+Freight=sum(Freight)", "+ReturnAmount=sum(Signed)", "+ReturnTime=max(ReturnTime)",
                        "+CustomNames=list(Abbreviation)", "+Mileage=max(Mileage)"), "Code", "TallyCode");
                calc(r, "FreightSquare=Freight/SquareFiveLayers", "SquareFiveLayersPrice=FreightSquare",
                        "VolumePrice=Freight/Volume", "HasDelivery=if(BillAmount>0,'是','否')",
                        "ConfirmOrderAmount=if(ConfirmMan!='',OrderAmount,0)",
                        "ConfirmVolume=if(ConfirmMan!='',Volume,0)",
                        "ConfirmSquareFiveLayers=if(ConfirmMan!='',SquareFiveLayers,0)",
                        "ConfirmRateFreight=if(ConfirmMan!='',RateFreight,0)",
                        "ConfirmAddressAmount=if(ConfirmMan!='',AddressAmount,0)");
                return r;

            // paperboard
            case "bOrderBase":
                r = table(c, "boardOrders");
                join(r, view(c, "customer"), "CustomCode", "CustomCode");
                calc(r, "OrderQty=Amount", "Pits=if(Layer>2,floor((Layer-1)/2),0)",
                        "uSquare=PaperBoardLength*PaperBoardWidth/1000000", "PricePaperBoard=round(PriceSquare*uSquare,2)",
                        "uLen=PaperBoardLength/1000/PaperKai", "uVolume=uSquare*max(Pits,1)*0.004",
                        "uWeight=uSquare*Layer*0.12", "uFive=uSquare*Layer/5", "uPaper=CostOfPaper*uSquare",
                        "Spec=cat(PaperBoardLength,'x',PaperBoardWidth)", "PricSpec=Spec",
                        "PaperBoardCodeProduce=PaperBoardCode", "PlanPaperWidth=PaperWidth",
                        "TheEdge=PaperWidth-PaperKai*PaperBoardWidth", "TheEdgeRate=TheEdge/PaperWidth*100",
                        "Alert=CostOfPaper>=PriceSquare*0.8||TheEdgeRate>=8", "LargeAmount=ceil(Amount/PaperKai)",
                        "BillSquare=uSquare*Amount", "BillSquareFiveLayers=uFive*Amount", "BillVolume=uVolume*Amount",
                        "BillWeight=uWeight*Amount", "BillPaperLength=uLen*Amount",
                        "PlanPaperLength=round(BillPaperLength)", "TotalMoney=PricePaperBoard*Amount",
                        "MoneyTotal=TotalMoney", "PaperMoney=uPaper*Amount", "MoneyPaper=PaperMoney",
                        "MoneyProcess=TotalMoney-PaperMoney", "PaperRate=PaperMoney/TotalMoney*100",
                        "MoneyDistcounted=TotalMoney*RateOfDiscount/100", "EdgeArea=TheEdge/1000*BillPaperLength",
                        "RunArea=PaperWidth/1000*BillPaperLength");
                return r;
            case "bDelivery0":
                r = table(c, "boardDeliveries");
                join(r, view(c, "customer"), "CustomCode", "CustomCode");
                join(r, table(c, "tallies"), "TallyCode", "Code", "PlateNumber", "Driver", "RateFreight");
                calc(r, SIGNED, "RateOfDistinct=RateOfDiscount");
                return r;
            case "bDelLine":
                r = table(c, "boardDeliveryLines");
                join(r, view(c, "bDelivery0"), "DeliveryCode", "Code", "DeliveryDate", "TallyCode", "ReturnState",
                        "ReturnTime", "RateFreight", "Signed");
                join(r, view(c, "bOrderBase"), "OrderCode", "OrderCode");
                calc(r, "SquareMeter=uSquare*PaperboardAmountDelivery",
                        "SquareMeterFiveLayers=uFive*PaperboardAmountDelivery", "Volume=uVolume*PaperboardAmountDelivery",
                        "Weight=uWeight*PaperboardAmountDelivery", "DeliveryMoney=PricePaperBoard*PaperboardAmountDelivery",
                        "DeliveryMoneySquare=PriceSquare", "LinePaper=uPaper*PaperboardAmountDelivery",
                        "Freight=SquareMeterFiveLayers*RateFreight",
                        "ReturnMoney=if(Signed,DeliveryMoney*RateOfDiscount/100,0)");
                return r;
            case "bDelivery":
                r = view(c, "bDelivery0");
                join(r, group(view(c, "bDelLine"), "DeliveryCode", "+PaperBoardAmount=sum(PaperboardAmountDelivery)",
                        "+OrderAmount=count()", "+DeliveryMoney=sum(DeliveryMoney)", "+Volume=sum(Volume)",
                        "+Weight=sum(Weight)", "+SquareMeter=sum(SquareMeter)",
                        "+SquareFiveLayers=sum(SquareMeterFiveLayers)", "+Freight=sum(Freight)",
                        "+ReturnMoney=sum(ReturnMoney)"), "Code", "DeliveryCode");
                calc(r, "SquarePriceReturn=ReturnMoney/SquareMeter");
                return r;
            case "bReturn":
                r = table(c, "boardReturns");
                join(r, view(c, "bOrderBase"), "OrderCode", "OrderCode");
                join(r, table(c, "boardPlans"), "OrderCode", "OrderCode", "TimeBeginProduce");
                calc(r, "Money=PricePaperBoard*Amount", "MoneyDistcounted=Money*RateOfDiscount/100",
                        "ReturnSquare=uSquare*Amount", "ReturnVolumn=uVolume*Amount", "SquareMeterFiveLayers=uFive*Amount",
                        "FreightSquare=Freight/ReturnSquare", "ReturnAmount=Amount", "Amount1=OrderQty",
                        "SpecEx=cat(PaperBoardLength,'*',PaperBoardWidth)");
                return r;
            case "bProduce":
                r = table(c, "boardProduce");
                join(r, view(c, "bOrderBase"), "OrderCode", "OrderCode");
                calc(r, "Amount=(LargeAmountProduce-NotGood)*PaperKai", "SquareMeter=uSquare*Amount",
                        "SquareMeterFiveLayers=uFive*Amount", "Volume=uVolume*Amount", "Weight=uWeight*Amount",
                        "BillPaperLength=LargeAmountProduce*PaperBoardLength/1000", "CodePaperEquip=PaperBoardCode",
                        "AllTimeSFM=hms(secs(EndTime)-secs(StartTime))",
                        "WorkDutionSFM=hms(secs(EndTime)-secs(StartTime)-secs(StopTimeSFM))");
                return r;
            case "bOrder":
                r = view(c, "bOrderBase");
                join(r, group(view(c, "bDelLine"), "OrderCode", "+TallyAmount=sum(PaperboardAmountDelivery)",
                        "+ReturnAmount=sum(PaperboardAmountDelivery*Signed)"), "OrderCode", "OrderCode");
                join(r, group(view(c, "bReturn"), "OrderCode", "+BackAmount=sum(Amount)"), "OrderCode", "OrderCode");
                join(r, group(view(c, "bProduce"), "OrderCode", "+InAmount=sum(Amount)",
                        "+AmountProduce=sum(LargeAmountProduce*PaperKai)", "+LargeAmountProduce=sum(LargeAmountProduce)",
                        "+FinishTime=max(EndTime)"), "OrderCode", "OrderCode");
                join(r, table(c, "boardPlans"), "OrderCode", "OrderCode", "ProducePlanCode", "PlanDate", "DeviceName",
                        "TeamName", "ProduceIndex", "TimeBeginProduce");
                calc(r, "TallyAmount=TallyAmount+0", "ReturnAmount=ReturnAmount+0", "InAmount=InAmount+0",
                        "AmountProduce=AmountProduce+0", "ProducePlanDate=date(PlanDate)", "Planned=PlanDate!=''",
                        "StorageAmount=max(InAmount-TallyAmount,0)", "AmountToProduce=max(Amount-InAmount,0)");
                return r;
            case "bPlan":
                r = table(c, "boardPlans");
                join(r, view(c, "bOrder"), "OrderCode", "OrderCode");
                calc(r, "SpecProduce=cat(PaperBoardLength,'x',PaperBoardWidth)", "SquareMeter=BillSquare",
                        "Volume=BillVolume", "Weight=BillWeight", "SquareMeterFiveLayers=BillSquareFiveLayers");
                return r;
            case "bMan1":
                r = view(c, "bOrder");
                calc(r, "DocDate=SetDate");
                return r;
            case "bMan2":
                r = view(c, "bDelLine");
                calc(r, "DocDate=DeliveryDate", "Amount=PaperboardAmountDelivery", "TotalMoney=DeliveryMoney",
                        "MoneyDistcounted=TotalMoney*RateOfDiscount/100", "PaperMoney=LinePaper", "BillSquare=SquareMeter",
                        "BillVolume=Volume", "BillPaperLength=uLen*Amount", "TallyAmount=Amount",
                        "ReturnAmount=Amount*Signed");
                return r;
            case "bMan3":
                r = view(c, "bReturn");
                calc(r, "DocDate=Date", "TotalMoney=Money", "PaperMoney=uPaper*Amount", "BillSquare=ReturnSquare",
                        "BillVolume=ReturnVolumn", "BillPaperLength=uLen*Amount");
                return r;
            case "bDebt":
                r = view(c, "customer");
                where(r, "Kind=='board'");
                debt(c, r, group(view(c, "bOrder"), "CustomCode",
                                "+OrderMoney=sum(PricePaperBoard*max(Amount-TallyAmount,0))"),
                        view(c, "bDelivery"), group(view(c, "bReturn"), "CustomCode", "+Returned=sum(MoneyDistcounted)"),
                        "board");
                return r;

            // paper
            case "paperRoll":
                r = table(c, "paperRolls");
                join(r, group(table(c, "paperToMachine"), "SequentCode", "+WeightOut=sum(WeightBegin-WeightEnd)",
                        "+WeightProduce=sum(WeightBegin-WeightPeel-WeightEnd)"), "SequentCode", "SequentCode");
                calc(r, "WeightOut=WeightOut+0", "WeightProduce=WeightProduce+0", "WeightInventory=WeightIn-WeightOut",
                        "Weight=WeightInventory", "PaperPrice=Price", "PaperMoney=WeightInventory*Price/1000",
                        "PaperLength=WeightInventory*1000000/PaperWeight/PaperWidth", "Days=age(Date)", "Name=PaperName",
                        "Name1=OriginName", "MoneyPaper=WeightIn*Price/1000", "MoneyDeducted=WeightDeducted*Price/1000",
                        "MoneyDelivery=WeightDelivery*Price/1000", "MoneyPaperNoTax=MoneyPaper/(1+Tax/100)",
                        "MoneyDeductedNoTax=MoneyDeducted/(1+Tax/100)", "MoneyDeliveryNoTax=MoneyDelivery/(1+Tax/100)",
                        "FreightNoTax=Freight/(1+Tax/100)", "PriceNoTax=Price/(1+Tax/100)", "Freight1=Freight/WeightIn*1000");
                return r;
            case "paperMachine":
                r = table(c, "paperToMachine");
                join(r, table(c, "paperRolls"), "SequentCode", "SequentCode");
                calc(r, "Weight=WeightBegin-WeightPeel-WeightEnd", "PaperMoney=Weight*Price/1000",
                        "OutMoney=WeightBegin*Price/1000", "BackMoney=WeightEnd*Price/1000", "Name=PaperName",
                        "Name1=OriginName", "Price1=Price+Freight/WeightIn*1000");
                return r;

            // carton
            case "cOrderBase":
                r = table(c, "cartonOrders");
                join(r, view(c, "customer"), "CustomCode", "CustomCode");
                calc(r, "OrderQty=Amount", "CartonSpec=cat(CartonLength,'*',CartonWidth,'*',CartonHeight)",
                        "CutPaperW=2*(CartonLength+CartonWidth)+40", "CutPaperH=CartonWidth+CartonHeight",
                        "PaperBoardSpec=cat(CutPaperW,'x',CutPaperH)", "uSquare=CutPaperW*CutPaperH/1000000",
                        "uVolume=CartonLength*CartonWidth*CartonHeight/1000000000", "uWeight=uSquare*Layer*0.12",
                        "uFive=uSquare*Layer/5",
                        "WPressLine=cat(CartonLength,'+',CartonWidth,'+',CartonLength,'+',CartonWidth)",
                        "HPressLine=cat(CartonWidth/2,'+',CartonHeight,'+',CartonWidth/2)",
                        "BillSquare=uSquare*Amount", "BillSquareMeterFiveLayers=uFive*Amount", "BillVolume=uVolume*Amount",
                        "BillWeight=uWeight*Amount", "MoneyNotDistcounted=PriceCarton*Amount",
                        "MoneyTotal=MoneyNotDistcounted", "TotalMoney=MoneyNotDistcounted",
                        "MoneyDistcounted=MoneyNotDistcounted*RateOfDiscount/100", "MoneyCost=CostOfCarton*Amount",
                        "Profit=MoneyDistcounted-MoneyCost", "CostRate=MoneyCost/MoneyNotDistcounted*100",
                        "Process=MoneyNotDistcounted-MoneyCost", "Alert=CostRate>=85");
                return r;
            case "cDelivery0":
                r = table(c, "cartonDeliveries");
                join(r, view(c, "customer"), "CustomCode", "CustomCode");
                join(r, table(c, "tallies"), "TallyCode", "Code", "PlateNumber", "Driver", "RateFreight");
                calc(r, SIGNED, "RateOfDistinct=RateOfDiscount");
                return r;
            case "cDelLine":
                r = table(c, "cartonDeliveryLines");
                join(r, view(c, "cDelivery0"), "DeliveryCode", "Code", "DeliveryDate", "TallyCode", "ReturnState",
                        "ReturnTime", "RateFreight", "Signed");
                join(r, view(c, "cOrderBase"), "OrderCode", "OrderCode");
                calc(r, "SquareMeter=uSquare*CartonAmountDelivery", "SquareMeterFiveLayers=uFive*CartonAmountDelivery",
                        "Volume=uVolume*CartonAmountDelivery", "Weight=uWeight*CartonAmountDelivery",
                        "DeliveryMoney=PriceCarton*CartonAmountDelivery", "LineCost=CostOfCarton*CartonAmountDelivery",
                        "Freight=SquareMeterFiveLayers*RateFreight",
                        "ReturnMoney=if(Signed,DeliveryMoney*RateOfDiscount/100,0)");
                return r;
            case "cDelivery":
                r = view(c, "cDelivery0");
                join(r, group(view(c, "cDelLine"), "DeliveryCode", "+CartonAmount=sum(CartonAmountDelivery)",
                        "+OrderAmount=count()", "+DeliveryMoney=sum(DeliveryMoney)", "+Volume=sum(Volume)",
                        "+Weight=sum(Weight)", "+SquareMeter=sum(SquareMeter)",
                        "+SquareFiveLayers=sum(SquareMeterFiveLayers)", "+Freight=sum(Freight)",
                        "+ReturnMoney=sum(ReturnMoney)"), "Code", "DeliveryCode");
                return r;
            case "cReturn":
                r = table(c, "cartonReturns");
                join(r, view(c, "cOrderBase"), "OrderCode", "OrderCode");
                join(r, group(view(c, "cDelLine"), "OrderCode", "+CartonAmountDelivery=sum(CartonAmountDelivery)",
                        "+SignBackAmount=sum(CartonAmountDelivery*Signed)"), "OrderCode", "OrderCode");
                calc(r, "LastMoney=PriceCarton*Amount*RateOfDiscount/100", "SquareTotal=uSquare*Amount",
                        "Volume=uVolume*Amount", "SquareFiveLayers=uFive*Amount");
                return r;
            case "cIn":
                r = table(c, "cartonIn");
                join(r, view(c, "cOrderBase"), "OrderCode", "OrderCode");
                return r;
            case "cOrder":
                r = view(c, "cOrderBase");
                join(r, group(view(c, "cDelLine"), "OrderCode", "+TallyAmount=sum(CartonAmountDelivery)",
                        "+SignBackAmount=sum(CartonAmountDelivery*Signed)", "+DeliveryCode=list(DeliveryCode)"),
                        "OrderCode", "OrderCode");
                join(r, group(view(c, "cReturn"), "OrderCode", "+CartonReturnAmount=sum(Amount)"), "OrderCode",
                        "OrderCode");
                join(r, group(table(c, "cartonIn"), "OrderCode", "+CartonInAmount=sum(CartonInAmount)"), "OrderCode",
                        "OrderCode");
                join(r, table(c, "cartonPlans"), "OrderCode", "OrderCode", "ProducePlanCode", "PlanDate",
                        "TimeBeginProduce");
                calc(r, "TallyAmount=TallyAmount+0", "SignBackAmount=SignBackAmount+0",
                        "CartonReturnAmount=CartonReturnAmount+0", "CartonInAmount=CartonInAmount+0",
                        "CartonAmountOtherOut=CartonAmountOtherOut+0", "CartonAmountAdjust=CartonAmountAdjust+0",
                        "CartonAmountDelivery=TallyAmount", "Planned=PlanDate!=''",
                        "StorageAmount=max(CartonInAmount-TallyAmount-CartonAmountOtherOut+CartonAmountAdjust,0)",
                        "CartonInventoryAmount=StorageAmount");
                return r;
            case "cPlan":
                r = table(c, "cartonPlans");
                join(r, view(c, "cOrder"), "OrderCode", "OrderCode");
                calc(r, "ProducePlanDate=date(PlanDate)", "AmountToProduce=max(Amount-CartonInAmount,0)",
                        "TheEdge=PlanPaperWidth-floor(PlanPaperWidth/CutPaperH)*CutPaperH",
                        "PlanLength=ceil(AmountToProduce/max(floor(PlanPaperWidth/CutPaperH),1))*CutPaperW/1000");
                return r;
            case "cMan1":
                r = view(c, "cOrder");
                calc(r, "DocDate=SetDate");
                return r;
            case "cMan2":
                r = view(c, "cDelLine");
                calc(r, "DocDate=DeliveryDate", "Amount=CartonAmountDelivery", "MoneyNotDistcounted=DeliveryMoney",
                        "MoneyDistcounted=DeliveryMoney*RateOfDiscount/100", "MoneyCost=LineCost",
                        "Profit=MoneyDistcounted-MoneyCost", "CostRate=MoneyCost/MoneyNotDistcounted*100",
                        "BillSquare=SquareMeter", "BillVolume=Volume", "TallyAmount=Amount", "SignBackAmount=Amount*Signed");
                return r;
            case "cMan3":
                r = view(c, "cReturn");
                calc(r, "DocDate=Date", "MoneyNotDistcounted=PriceCarton*Amount", "MoneyDistcounted=LastMoney",
                        "MoneyCost=CostOfCarton*Amount", "Profit=MoneyDistcounted-MoneyCost",
                        "CostRate=MoneyCost/MoneyNotDistcounted*100", "BillSquare=SquareTotal", "BillVolume=Volume",
                        "CartonReturnAmount=Amount");
                return r;
            case "cDebt":
                r = view(c, "customer");
                where(r, "Kind=='carton'");
                debt(c, r, group(view(c, "cOrder"), "CustomCode",
                                "+OrderMoney=sum(PriceCarton*max(Amount-TallyAmount,0))"),
                        view(c, "cDelivery"), group(view(c, "cReturn"), "CustomCode", "+Returned=sum(LastMoney)"), "carton");
                return r;
            default:
                throw new IllegalArgumentException("no ERP view " + name);
        }
    }

    /** Receivables per customer: opening balance + deliveries + other sales - deductions - returns - receipts. */
    private static void debt(Ctx c, List<Map<String, Object>> r, List<Map<String, Object>> orders,
                             List<Map<String, Object>> deliveries, List<Map<String, Object>> returns, String kind) {
        List<Map<String, Object>> receipts = view(c, "receipt");
        where(receipts, "Kind=='" + kind + "'");
        join(r, orders, "CustomCode", "CustomCode");
        join(r, group(deliveries, "CustomCode", "+DeliveryNotReturn=sum(DeliveryMoney*!Signed)",
                "+ReturnMoney=sum(ReturnMoney)"), "CustomCode", "CustomCode");
        join(r, returns, "CustomCode", "CustomCode");
        join(r, group(receipts, "CustomCode", "+Receipts=sum(Money)"), "CustomCode", "CustomCode");
        calc(r, "OrderMoney=OrderMoney+0", "DeliveryNotReturn=DeliveryNotReturn+0", "ReturnMoney=ReturnMoney+0",
                "Returned=Returned+0", "Receipts=Receipts+0", "FirstPeriod=FirstPeriod+0", "OtherSales=OtherSales+0",
                "Deduction=Deduction+0",
                "Debt=FirstPeriod+DeliveryNotReturn+ReturnMoney+OtherSales-Deduction-Returned-Receipts",
                "CreditRemain=Credit+CreditTemporary-Debt", "DebtEx=max(FirstPeriod-Receipts,0)");
    }

    // ---------------------------------------------------------------- executor

    private static final class Ctx {
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final String coid;
        final Map<String, List<Map<String, Object>>> views = new HashMap<>();

        Ctx(Map<String, String> p) {
            if (p != null) {
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (e.getKey() != null && e.getValue() != null) {
                        params.put(e.getKey(), e.getValue().trim());
                    }
                }
            }
            coid = params.containsKey("CoID") ? params.get("CoID") : "";
        }
    }

    private static List<Map<String, Object>> run(Ctx c, String[] def) {
        List<Map<String, Object>> result = null;
        List<Map<String, Object>> part = null;
        List<String> aggs = new ArrayList<>();
        String keys = null;
        List<String> sort = new ArrayList<>();
        List<String> derived = new ArrayList<>();
        for (int i = 1; i <= def.length; i++) {
            String s = i < def.length ? def[i] : "@";
            if (s.startsWith("@")) {
                if (part != null) {
                    if (keys != null) {
                        part = group(part, keys, aggs.toArray(new String[0]));
                    }
                    if (result == null) {
                        result = part;
                    } else {
                        for (Map<String, Object> row : result) {
                            row.putAll(part.get(0));
                        }
                    }
                }
                if (s.length() > 1) {
                    String type = c.params.get("Type");
                    part = view(c, s.substring(1).replace("{Type}",
                            "2".equals(type) || "3".equals(type) ? type : "1"));
                    aggs.clear();
                    keys = null;
                }
            } else if (s.startsWith("?")) {
                filter(c, part, s.substring(1));
            } else if (s.startsWith("#")) {
                keys = s.substring(1);
            } else if (s.startsWith("+")) {
                aggs.add(s);
            } else if (s.startsWith("=")) {
                derived.add(s.substring(1));
            } else if (s.startsWith("^")) {
                sort.add(s.substring(1));
            }
        }
        Map<String, Object> totals = new HashMap<>();
        for (Map<String, Object> row : result) {
            for (Map.Entry<String, Object> e : row.entrySet()) {
                if (e.getValue() instanceof Double) {
                    totals.merge("T." + e.getKey(), e.getValue(), (a, b) -> (Double) a + (Double) b);
                }
            }
        }
        for (Map<String, Object> row : result) {
            row.putAll(totals);
        }
        calc(result, derived.toArray(new String[0]));
        for (int i = sort.size() - 1; i >= 0; i--) {
            String f = sort.get(i);
            boolean desc = f.startsWith("-");
            String field = desc ? f.substring(1) : f;
            result.sort((a, b) -> (desc ? -1 : 1) * compare(value(a, field), value(b, field)));
        }
        return result;
    }

    private static void filter(Ctx c, List<Map<String, Object>> rows, String f) {
        String[] p = f.split(":");
        if (p[0].equals("range") && p.length == 2) {
            String from = date(c.params.get("DateFrom"));
            String end = date(c.params.get("DateEnd"));
            rows.removeIf(r -> {
                String d = str(value(r, p[1]));
                d = d.length() >= 10 ? d.substring(0, 10) : d;
                return d.isEmpty() || (!from.isEmpty() && d.compareTo(from) < 0) || (!end.isEmpty() && d.compareTo(end) > 0);
            });
        } else if (p[0].equals("day") && p.length == 3) {
            String day = date(c.params.get(p[2]));
            rows.removeIf(r -> !str(value(r, p[1])).startsWith(day) || day.isEmpty());
        } else if (p[0].equals("eq") && p.length == 3) {
            String v = c.params.get(p[2]);
            if (v != null) {
                rows.removeIf(r -> !str(value(r, p[1])).trim().equals(v));
            }
        } else {
            where(rows, f);
        }
    }

    /** yyyy-MM-dd of a date parameter, "" when it is missing or no date. */
    private static String date(String v) {
        return v != null && v.matches("\\d{4}-\\d{2}-\\d{2}.*") ? v.substring(0, 10) : "";
    }

    private static List<Map<String, Object>> view(Ctx c, String name) {
        List<Map<String, Object>> v = c.views.get(name);
        if (v == null) {
            v = build(c, name);
            c.views.put(name, v);
        }
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> r : v) {
            copy.add(new LinkedHashMap<>(r));
        }
        return copy;
    }

    /** The rows of a data table that belong to the request's company. */
    private static List<Map<String, Object>> table(Ctx c, String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, String> r : TABLES.getOrDefault(name, Collections.<Map<String, String>>emptyList())) {
            if (c.coid.equals(r.get("CoID"))) {
                out.add(new LinkedHashMap<String, Object>(r));
            }
        }
        return out;
    }

    /** Adds to each row the fields (all, or those named) of the first other row whose otherKey equals its key. */
    private static void join(List<Map<String, Object>> rows, List<Map<String, Object>> other, String key,
                             String otherKey, String... fields) {
        Map<String, Map<String, Object>> index = new HashMap<>();
        for (Map<String, Object> o : other) {
            index.putIfAbsent(str(o.get(otherKey)), o);
        }
        for (Map<String, Object> r : rows) {
            Map<String, Object> o = index.get(str(r.get(key)));
            if (o == null) {
                continue;
            }
            if (fields.length == 0) {
                for (Map.Entry<String, Object> e : o.entrySet()) {
                    r.putIfAbsent(e.getKey(), e.getValue());
                }
            } else {
                for (String f : fields) {
                    if (o.containsKey(f)) {
                        r.put(f, o.get(f));
                    }
                }
            }
        }
    }

    private static void calc(List<Map<String, Object>> rows, String... defs) {
        for (String d : defs) {
            int eq = d.indexOf('=');
            String name = d.substring(0, eq);
            Ex e = ex(d.substring(eq + 1));
            for (Map<String, Object> r : rows) {
                r.put(name, e.ev(r));
            }
        }
    }

    private static void where(List<Map<String, Object>> rows, String cond) {
        Ex e = ex(cond);
        rows.removeIf(r -> !truth(e.ev(r)));
    }

    /** Groups rows by the space-separated keys ("" = one row, also for no rows) with "+Name=fn(expr)" aggregates. */
    private static List<Map<String, Object>> group(List<Map<String, Object>> rows, String keys, String... aggs) {
        String[] k = keys.trim().isEmpty() ? new String[0] : keys.trim().split(" ");
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        if (k.length == 0) {
            groups.put("", rows);
        } else {
            for (Map<String, Object> r : rows) {
                StringBuilder g = new StringBuilder();
                for (String f : k) {
                    g.append(str(r.get(f))).append('\u0001');
                }
                groups.computeIfAbsent(g.toString(), x -> new ArrayList<>()).add(r);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Map<String, Object>> g : groups.values()) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String f : k) {
                row.put(f, g.get(0).get(f));
            }
            for (String a : aggs) {
                int eq = a.indexOf('=');
                int open = a.indexOf('(', eq);
                String fn = a.substring(eq + 1, open);
                String arg = a.substring(open + 1, a.length() - 1);
                row.put(a.substring(1, eq), aggregate(fn, arg.isEmpty() ? null : ex(arg), g));
            }
            out.add(row);
        }
        return out;
    }

    private static Object aggregate(String fn, Ex e, List<Map<String, Object>> g) {
        if (fn.equals("count")) {
            return (double) g.size();
        }
        double sum = 0;
        Object best = null;
        Set<String> seen = new LinkedHashSet<>();
        for (Map<String, Object> r : g) {
            Object v = e.ev(r);
            String s = str(v);
            switch (fn) {
                case "sum":
                    sum += num(v);
                    break;
                case "min":
                case "max":
                    if (!s.isEmpty() && (best == null || compare(v, best) * (fn.equals("min") ? -1 : 1) > 0)) {
                        best = v;
                    }
                    break;
                case "first":
                    if (best == null && !s.isEmpty()) {
                        best = v;
                    }
                    break;
                default:
                    if (!s.isEmpty()) {
                        seen.add(s);
                    }
            }
        }
        switch (fn) {
            case "sum":
                return sum;
            case "countd":
                return (double) seen.size();
            case "list":
                return String.join(",", seen);
            default:
                return best == null ? "" : best;
        }
    }

    // ---------------------------------------------------------------- values

    private static Object value(Map<String, Object> r, String field) {
        Object v = r.get(field);
        return v == null ? "" : v;
    }

    private static double num(Object v) {
        if (v instanceof Double) {
            return (Double) v;
        }
        String s = v == null ? "" : v.toString().trim();
        if (s.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isNum(Object v) {
        if (v instanceof Double) {
            return true;
        }
        String s = str(v).trim();
        return s.matches("-?\\d+(\\.\\d+)?");
    }

    private static boolean truth(Object v) {
        if (v instanceof Double) {
            return (Double) v != 0;
        }
        String s = str(v);
        return !s.isEmpty() && !s.equals("0");
    }

    private static int compare(Object a, Object b) {
        if (isNum(a) && isNum(b)) {
            return Double.compare(num(a), num(b));
        }
        return str(a).compareTo(str(b));
    }

    /** Text of a value inside the engine: numbers without exponent or trailing zeros. */
    private static String str(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof Double) {
            double d = (Double) v;
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return "0";
            }
            String s = BigDecimal.valueOf(d).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            return s.equals("-0") ? "0" : s;
        }
        return v.toString();
    }

    /** Text of a reply field: two decimals at most, whole numbers for INT_FIELDS, "" for no value. */
    private static String text(String field, Object v) {
        if (!(v instanceof Double)) {
            return v == null ? "" : v.toString();
        }
        double d = (Double) v;
        if (Double.isNaN(d) || Double.isInfinite(d)) {
            d = 0;
        }
        String s = INT_FIELDS.contains(field) ? String.valueOf(Math.round(d))
                : BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return s.equals("-0") ? "0" : s;
    }

    // ---------------------------------------------------------------- expressions

    /**
     * Arithmetic over a row: + - * / (x/0 = 0), comparisons (numeric when both sides are numbers,
     * else as text), && || !, 'text', field names (a missing field is ""), and round(x[,n]),
     * floor, ceil, max, min, if(c,a,b), cat(...), date(d), age(d) = days since d, secs(t) = seconds
     * of the h:m:s part, hms(seconds).
     */
    private interface Ex {
        Object ev(Map<String, Object> r);
    }

    private static final Map<String, Ex> EXPRESSIONS = new ConcurrentHashMap<>();

    private static Ex ex(String s) {
        Ex e = EXPRESSIONS.get(s);
        if (e == null) {
            Parser p = new Parser(s);
            e = p.or();
            p.skip();
            if (p.i < s.length()) {
                throw new IllegalArgumentException("bad expression: " + s);
            }
            EXPRESSIONS.put(s, e);
        }
        return e;
    }

    private static final class Parser {
        final String s;
        int i;

        Parser(String s) {
            this.s = s;
        }

        void skip() {
            while (i < s.length() && s.charAt(i) == ' ') {
                i++;
            }
        }

        boolean eat(String t) {
            skip();
            if (s.startsWith(t, i)) {
                i += t.length();
                return true;
            }
            return false;
        }

        Ex or() {
            Ex a = and();
            while (eat("||")) {
                Ex l = a, r = and();
                a = m -> truth(l.ev(m)) || truth(r.ev(m)) ? 1.0 : 0.0;
            }
            return a;
        }

        Ex and() {
            Ex a = cmp();
            while (eat("&&")) {
                Ex l = a, r = cmp();
                a = m -> truth(l.ev(m)) && truth(r.ev(m)) ? 1.0 : 0.0;
            }
            return a;
        }

        Ex cmp() {
            Ex l = add();
            for (String op : new String[]{"==", "!=", "<=", ">=", "<", ">"}) {
                if (eat(op)) {
                    Ex r = add();
                    switch (op) {
                        case "==":
                            return m -> compare(l.ev(m), r.ev(m)) == 0 ? 1.0 : 0.0;
                        case "!=":
                            return m -> compare(l.ev(m), r.ev(m)) != 0 ? 1.0 : 0.0;
                        case "<=":
                            return m -> compare(l.ev(m), r.ev(m)) <= 0 ? 1.0 : 0.0;
                        case ">=":
                            return m -> compare(l.ev(m), r.ev(m)) >= 0 ? 1.0 : 0.0;
                        case "<":
                            return m -> compare(l.ev(m), r.ev(m)) < 0 ? 1.0 : 0.0;
                        default:
                            return m -> compare(l.ev(m), r.ev(m)) > 0 ? 1.0 : 0.0;
                    }
                }
            }
            return l;
        }

        Ex add() {
            Ex a = mul();
            while (true) {
                Ex l = a;
                if (eat("+")) {
                    Ex r = mul();
                    a = m -> num(l.ev(m)) + num(r.ev(m));
                } else if (eat("-")) {
                    Ex r = mul();
                    a = m -> num(l.ev(m)) - num(r.ev(m));
                } else {
                    return a;
                }
            }
        }

        Ex mul() {
            Ex a = unary();
            while (true) {
                Ex l = a;
                if (eat("*")) {
                    Ex r = unary();
                    a = m -> num(l.ev(m)) * num(r.ev(m));
                } else if (eat("/")) {
                    Ex r = unary();
                    a = m -> {
                        double d = num(r.ev(m));
                        return d == 0 ? 0.0 : num(l.ev(m)) / d;
                    };
                } else {
                    return a;
                }
            }
        }

        Ex unary() {
            if (eat("-")) {
                Ex e = unary();
                return m -> -num(e.ev(m));
            }
            if (eat("!")) {
                Ex e = unary();
                return m -> truth(e.ev(m)) ? 0.0 : 1.0;
            }
            return primary();
        }

        Ex primary() {
            skip();
            if (eat("(")) {
                Ex e = or();
                expect(")");
                return e;
            }
            char ch = s.charAt(i);
            if (ch == '\'') {
                int end = s.indexOf('\'', i + 1);
                String text = s.substring(i + 1, end);
                i = end + 1;
                return m -> text;
            }
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_'
                    || s.charAt(i) == '.')) {
                i++;
            }
            String word = s.substring(start, i);
            if (word.isEmpty()) {
                throw new IllegalArgumentException("bad expression: " + s);
            }
            if (Character.isDigit(ch)) {
                Double d = Double.valueOf(word);
                return m -> d;
            }
            if (!eat("(")) {
                return m -> value(m, word);
            }
            List<Ex> args = new ArrayList<>();
            if (!eat(")")) {
                do {
                    args.add(or());
                } while (eat(","));
                expect(")");
            }
            return call(word, args.toArray(new Ex[0]));
        }

        void expect(String t) {
            if (!eat(t)) {
                throw new IllegalArgumentException("expected " + t + " in " + s);
            }
        }
    }

    private static Ex call(String fn, Ex[] a) {
        switch (fn) {
            case "round":
                return m -> BigDecimal.valueOf(num(a[0].ev(m)))
                        .setScale(a.length > 1 ? (int) num(a[1].ev(m)) : 0, RoundingMode.HALF_UP).doubleValue();
            case "floor":
                return m -> Math.floor(num(a[0].ev(m)));
            case "ceil":
                return m -> Math.ceil(num(a[0].ev(m)));
            case "max":
            case "min":
                return m -> {
                    double best = num(a[0].ev(m));
                    for (int j = 1; j < a.length; j++) {
                        double v = num(a[j].ev(m));
                        best = fn.equals("max") ? Math.max(best, v) : Math.min(best, v);
                    }
                    return best;
                };
            case "if":
                return m -> truth(a[0].ev(m)) ? a[1].ev(m) : a[2].ev(m);
            case "cat":
                return m -> {
                    StringBuilder b = new StringBuilder();
                    for (Ex e : a) {
                        b.append(str(e.ev(m)));
                    }
                    return b.toString();
                };
            case "date":
                return m -> {
                    String d = str(a[0].ev(m));
                    return d.length() > 10 ? d.substring(0, 10) : d;
                };
            case "age":
                return m -> {
                    String d = date(str(a[0].ev(m)));
                    return d.isEmpty() ? 0.0 : (double) ChronoUnit.DAYS.between(LocalDate.parse(d), LocalDate.now());
                };
            case "secs":
                return m -> {
                    String t = str(a[0].ev(m)).trim();
                    String[] p = t.substring(t.indexOf(' ') + 1).split(":");
                    return p.length == 3 ? num(p[0]) * 3600 + num(p[1]) * 60 + num(p[2]) : 0.0;
                };
            case "hms":
                return m -> {
                    long t = Math.max(0, Math.round(num(a[0].ev(m))));
                    return String.format("%d:%02d:%02d", t / 3600, t / 60 % 60, t % 60);
                };
            default:
                throw new IllegalArgumentException("no function " + fn);
        }
    }

    // ---------------------------------------------------------------- data

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final Pattern DAY_OFFSET = Pattern.compile("^@(-?\\d+)(.*)$", Pattern.DOTALL);

    /** The tables of /erp-data.json, every value as text, "@N" dates resolved against today. */
    private static final Map<String, List<Map<String, String>>> TABLES = load();

    private static Map<String, List<Map<String, String>>> load() {
        Map<String, List<Map<String, String>>> tables = new HashMap<>();
        InputStream in = ErpReports.class.getResourceAsStream("/erp-data.json");
        if (in == null) {
            throw new IllegalStateException("erp-data.json is not on the classpath");
        }
        LocalDate today = LocalDate.now();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : root.entrySet()) {
                if (t.getKey().startsWith("_")) {
                    continue;
                }
                List<Map<String, String>> rows = new ArrayList<>();
                JsonArray array = t.getValue().getAsJsonArray();
                for (JsonElement e : array) {
                    Map<String, String> row = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                        JsonElement j = f.getValue();
                        String v = j.isJsonNull() ? "" : j.getAsJsonPrimitive().isNumber()
                                ? new BigDecimal(j.getAsString()).stripTrailingZeros().toPlainString() : j.getAsString();
                        Matcher m = DAY_OFFSET.matcher(v);
                        if (m.matches()) {
                            v = today.plusDays(Long.parseLong(m.group(1))) + m.group(2);
                        }
                        row.put(f.getKey(), v);
                    }
                    rows.add(row);
                }
                tables.put(t.getKey(), rows);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return tables;
    }
}
