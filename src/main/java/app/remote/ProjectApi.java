/*
 * Retrofit interface for a project's account and transaction endpoints; each method returns a Call
 * that is sent only when the caller enqueues or executes it. All paths start with a slash, so
 * Retrofit resolves them against the host of the base URL and drops any path it has. Each Path
 * value is URL-encoded into its segment.
 */
package app.remote;

import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.ClosingResponse;
import com.dratalor.financrr.models.Dashboard;
import com.dratalor.financrr.models.FinanceResponce;
import com.dratalor.financrr.models.TransactionResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import okhttp3.ResponseBody;
import retrofit2.Call;

public interface ProjectApi {
    @GET("/civil/api/projects/{project_id}/transactions/download")
    Call<ResponseBody>downloadTransactions(@Path("project_id") String projectId);
    @POST("/civil/api/projects/{project_id}/accounts")
    Call<Account> createAccount(@Path("project_id") String projectId, @Body Account account);
    /**
     * The document part carries its own name and file body, and each map entry becomes a form part
     * named by its key; updateTransaction sends the same shape with PUT.
     */
    @Multipart
    @POST("/civil/api/projects/{project_id}/transactions")
    Call<TransactionResponse> createTransaction(@Path("project_id") String project_id, @Part MultipartBody.Part document, @PartMap Map<String, RequestBody> data);
    /**
     * Void drops the response body, so callers judge the outcome by isSuccessful() alone.
     */
    @DELETE("/civil/api/projects/{project_id}/accounts/{account_id}")
    Call<Void> deleteAccount(@Path("project_id")String projectId, @Path("account_id") String accountId);
    /**
     * The account is addressed by accountId in the path; the Account body is serialized separately
     * by the converter.
     */
    @PUT("/civil/api/projects/{project_id}/accounts/{account_id}")
    Call<Account> updateAccount(@Path("project_id") String projectId, @Path("account_id") String accountId, @Body Account account);
    @Multipart
    @PUT("/civil/api/projects/{project_id}/transactions/{transaction_id}")
    Call<TransactionResponse> updateTransaction(@Path("project_id") String project_id, @Path("transaction_id") String transactionId, @Part MultipartBody.Part document, @PartMap Map<String, RequestBody> data);
    @GET("/civil/api/projects/{project_id}/transactions/recent")
    Call<List<TransactionResponse>>getRecentTransactions(@Path("project_id") String projectId);
    @GET("/civil/api/projects/{project_id}/accounts/{account_id}/transactions")
    Call<List<TransactionResponse>>getAccountTransactions(@Path("project_id") String projectId, @Path("account_id") String accountId);
    @GET("/civil/api/projects/{project_id}/transactions")
    Call<List<TransactionResponse>> getTransactions(@Path("project_id") String projectId);
    @DELETE("/civil/api/projects/{project_id}/transactions/{transaction_id}")
    Call<Void> deleteTransaction(@Path("project_id")String projectId, @Path("transaction_id") String transactionId);
    @GET("/civil/api/projects/{project_id}/transactions/topfive")
    Call<List<TransactionResponse>> getTopFiveTransactions(@Path("project_id") String project_id);
    @GET("/civil/api/projects/{project_id}/transactions/dashboard")
    Call<Dashboard>getDashboard(@Path("project_id") String project_id);
    /**
     * Called by AccountsPresenter.loadAccounts, which passes the body to showAccounts only when
     * isSuccessful() is true.
     */
    @GET("/civil/api/projects/{project_id}/accounts")
    Call<List<Account>> getAccounts(@Path("project_id") String project_id);
    @GET("/civil/api/projects/{project_id}/finances")
    Call<FinanceResponce> getFinances(@Path("project_id") String project_id);
    @GET("/civil/api/projects/{project_id}/transactions/closing")
    Call<ClosingResponse>getClosing(@Path("project_id") String projectId);
}
