/*
 * Deletes one server record, chosen by a module title and SID, and reports the result to a
 * DeleteFace. deleteBySID posts with request code 0. httpPostResult reads element 0 of
 * ResultUtils.getResult as the code and element 1 as the text. Code "0" goes to deleteError; any
 * other code calls TsUtils.Ts and then deleteSuccess with the SID. On httpError only TsUtils.Ts
 * runs, and the DeleteFace receives no call.
 */
package com.syvetra.utils.delete;

import com.xc.http.OkHttpPostResult;
import com.xc.http.OkHttpPresenter;
import com.syvetra.utils.ResultUtils;
import com.syvetra.utils.SpUtils;
import com.syvetra.utils.TsUtils;

public class DeleteResult implements OkHttpPostResult {

    private OkHttpPresenter httpPresenter;

    private DeleteFace deleteFace;

    private String SID;
    private String title;

    public DeleteResult(String title, String SID, DeleteFace deleteFace) {
        this.deleteFace = deleteFace;
        this.SID = SID;
        this.title = title;
        httpPresenter = new OkHttpPresenter(this);
    }

    /**
     * The host is written into these strings, so UrlConfig.IP_ADDRESS does not reach them. For
     * example, title "ImportantFinance" contains "Important" and yields
     * ".../api/ImportantFinance/AppImportantFinanceDelete?ImportantSID=" + SID, while
     * "CustomVisit" yields "...?CustomVisitSID=" + SID.
     */
    public void deleteBySID() {
        if (title.equals("Approve")) {
            httpPresenter.postNoMap("http://app-server.example/api/Approve/AppReportDelete?"
                    + "ReportSID=" + SID + "&UserCode=" +
                    SpUtils.getSpUserValue("UserCode"), 0);
        } else {
            if (title.contains("Important")) {
                httpPresenter.postNoMap("http://app-server.example/api/" + title + "/App" + title
                        + "Delete?" + "ImportantSID=" + SID + "&UserCode=" +
                        SpUtils.getSpUserValue("UserCode"), 0);
            } else {
                httpPresenter.postNoMap("http://app-server.example/api/" + title + "/App" + title
                        + "Delete?" + title + "SID=" + SID + "&UserCode=" +
                        SpUtils.getSpUserValue("UserCode"), 0);
            }

        }
    }

    @Override
    public void httpPostResult(String result, int i) {
        if (i == 0) {
            String resultCode = ResultUtils.getResult(result)[0];
            String resultInfo = ResultUtils.getResult(result)[1];
            if (resultCode.equals("0")) {
                deleteFace.deleteError(resultInfo);
            } else {
                TsUtils.Ts("删除成功");
                deleteFace.deleteSuccess(SID);
            }
        }
    }

    @Override
    public void httpError(String s, int i) {
        TsUtils.Ts("网络连接失败");
    }
}
