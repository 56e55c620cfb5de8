package app.remote;

import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.ClosingResponse;
import com.dratalor.financrr.models.Dashboard;
import com.dratalor.financrr.models.FinanceResponce;
import com.dratalor.financrr.models.TransactionResponse;

import g.h0;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import k.b_2;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * Every path sits under /civil/api/projects/{project_id}, so every call takes the project id
 * first, with account or transaction ids after it.
 */
public interface ProjectApi {
    @GET("/civil/api/projects/{project_id}/transactions/download")
    b_2<h0>downloadTransactions(@Path("project_id") String projectId);
    /**
     * createAccount shares its path with getAccounts; only the annotation tells the two apart.
     */
    @POST("/civil/api/projects/{project_id}/accounts")
    b_2<Account> createAccount(@Path("project_id") String projectId, @Body Account account);
    @Multipart
    @POST("/civil/api/projects/{project_id}/transactions")
    b_2<TransactionResponse> createTransaction(@Path("project_id") String project_id, @Part MultipartBody.Part document, @PartMap Map<String, RequestBody> data);
    /**
     * deleteAccount and updateAccount share one path; deletion returns Void, so callers learn only
     * success or failure, never a body.
     */
    @DELETE("/civil/api/projects/{project_id}/accounts/{account_id}")
    b_2<Void> deleteAccount(@Path("project_id")String projectId, @Path("account_id") String accountId);
    @PUT("/civil/api/projects/{project_id}/accounts/{account_id}")
    b_2<Account> updateAccount(@Path("project_id") String projectId, @Path("account_id") String accountId, @Body Account account);
    /**
     * Takes the same document part and data map as createTransaction, but at the transaction's own
     * path.
     */
    @Multipart
    @PUT("/civil/api/projects/{project_id}/transactions/{transaction_id}")
    b_2<TransactionResponse> updateTransaction(@Path("project_id") String project_id, @Path("transaction_id") String transactionId, @Part MultipartBody.Part document, @PartMap Map<String, RequestBody> data);
    @GET("/civil/api/projects/{project_id}/transactions/recent")
    b_2<List<TransactionResponse>>getRecentTransactions(@Path("project_id") String projectId);
    @GET("/civil/api/projects/{project_id}/accounts/{account_id}/transactions")
    b_2<List<TransactionResponse>>getAccountTransactions(@Path("project_id") String projectId, @Path("account_id") String accountId);
    @GET("/civil/api/projects/{project_id}/transactions")
    b_2<List<TransactionResponse>> getTransactions(@Path("project_id") String projectId);
    @DELETE("/civil/api/projects/{project_id}/transactions/{transaction_id}")
    b_2<Void> deleteTransaction(@Path("project_id")String projectId, @Path("transaction_id") String transactionId);
    /**
     * topfive, recent, dashboard, download and closing sit where {transaction_id} sits in other
     * transaction paths.
     */
    @GET("/civil/api/projects/{project_id}/transactions/topfive")
    b_2<List<TransactionResponse>> getTopFiveTransactions(@Path("project_id") String project_id);
    @GET("/civil/api/projects/{project_id}/transactions/dashboard")
    b_2<Dashboard>getDashboard(@Path("project_id") String project_id);
    @GET("/civil/api/projects/{project_id}/accounts")
    b_2<List<Account>> getAccounts(@Path("project_id") String project_id);
    @GET("/civil/api/projects/{project_id}/finances")
    b_2<FinanceResponce> getFinances(@Path("project_id") String project_id);
    @GET("/civil/api/projects/{project_id}/transactions/closing")
    b_2<ClosingResponse>getClosing(@Path("project_id") String projectId);
}
