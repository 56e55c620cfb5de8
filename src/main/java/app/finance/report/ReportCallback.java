/*
 * View callbacks for a finance report load: hide progress, deliver data, or show an error.
 */
package app.finance.report;

import com.dratalor.financrr.models.FinanceResponce;

 public interface ReportCallback{
     void hideProgress();

     void onDataLoaded(FinanceResponce body);

     void showError();
 }
