package com.syvetra.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口返回值的解析和数据处理。
 */
public class ResultUtils {

    /**
     * 取出 {"ds":[{"Result":…,"Message":…}]} 的结果：[0] 为 Result，[1] 为 Message。
     * 解析失败时返回 {"0", 提示}，调用者按失败处理。
     */
    public static String[] getResult(String json) {
        try {
            JSONObject object = new JSONArray(new JSONObject(json).getString("ds")).getJSONObject(0);
            return new String[]{object.getString("Result"), object.optString("Message")};
        } catch (JSONException e) {
            e.printStackTrace();
            return new String[]{"0", "数据异常"};
        }
    }

    /**
     * 把 source 按顺序平均分成 n 组，各组数量最多相差 1。
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        List<List<T>> result = new ArrayList<>();
        int size = source.size();
        for (int i = 0; i < n; i++) {
            result.add(new ArrayList<>(source.subList(size * i / n, size * (i + 1) / n)));
        }
        return result;
    }

    /**
     * string转decimal，不科学计数；空值或非数字返回 "0"。
     */
    public static String getBigDecimal(String str) {
        try {
            return new BigDecimal(str.trim()).toPlainString();
        } catch (Exception e) {
            return "0";
        }
    }
}
