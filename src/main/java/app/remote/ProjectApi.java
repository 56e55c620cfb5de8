package app.remote;

import com.dratalor.financrr.models.Account;
import com.dratalor.financrr.models.ClosingResponse;
import com.dratalor.financrr.models.Dashboard;
import com.dratalor.financrr.models.FinanceResponce;
import com.dratalor.financrr.models.TransactionResponse;

import g.e0;
import g.h0;
import g.x;

import java.util.List;
import java.util.Map;

import k.b_2;
import k.s.a_2;
import k.s.e_2;
import k.s.j_2;
import k.s.m;
import k.s.n;
import k.s.o;
import k.s.p;
import k.s.q;

/**
 * Every path sits under /civil/api/projects/{project_id}, so every call takes the project id
 * first, with account or transaction ids after it.
 */
public interface ProjectApi {
    @e_2("/civil/api/projects/{project_id}/transactions/download")
    b_2<h0>downloadTransactions(@q("project_id") String projectId);
    /**
     * createAccount shares its path with getAccounts; only the annotation tells the two apart.
     */
    @m("/civil/api/projects/{project_id}/accounts")
    b_2<Account> createAccount(@q("project_id") String projectId, @a_2 Account account);
    @j_2
    @m("/civil/api/projects/{project_id}/transactions")
    b_2<TransactionResponse> createTransaction(@q("project_id") String project_id, @o x.b_2 document, @p Map<String,e0> data);
    /**
     * deleteAccount and updateAccount share one path; deletion returns Void, so callers learn only
     * success or failure, never a body.
     */
    @k.s.b_2("/civil/api/projects/{project_id}/accounts/{account_id}")
    b_2<Void> deleteAccount(@q("project_id")String projectId, @q("account_id") String accountId);
    @n("/civil/api/projects/{project_id}/accounts/{account_id}")
    b_2<Account> updateAccount(@q("project_id") String projectId, @q("account_id") String accountId, @a_2 Account account);
    /**
     * Takes the same document part and data map as createTransaction, but at the transaction's own
     * path.
     */
    @j_2
    @n("/civil/api/projects/{project_id}/transactions/{transaction_id}")
    b_2<TransactionResponse> updateTransaction(@q("project_id") String project_id, @q("transaction_id") String transactionId, @o x.b_2 document, @p Map<String,e0> data);
    @e_2("/civil/api/projects/{project_id}/transactions/recent")
    b_2<List<TransactionResponse>>getRecentTransactions(@q("project_id") String projectId);
    @e_2("/civil/api/projects/{project_id}/accounts/{account_id}/transactions")
    b_2<List<TransactionResponse>>getAccountTransactions(@q("project_id") String projectId, @q("account_id") String accountId);
    @e_2("/civil/api/projects/{project_id}/transactions")
    b_2<List<TransactionResponse>> getTransactions(@q("project_id") String projectId);
    @k.s.b_2("/civil/api/projects/{project_id}/transactions/{transaction_id}")
    b_2<Void> deleteTransaction(@q("project_id")String projectId, @q("transaction_id") String transactionId);
    /**
     * topfive, recent, dashboard, download and closing sit where {transaction_id} sits in other
     * transaction paths.
     */
    @e_2("/civil/api/projects/{project_id}/transactions/topfive")
    b_2<List<TransactionResponse>> getTopFiveTransactions(@q("project_id") String project_id);
    @e_2("/civil/api/projects/{project_id}/transactions/dashboard")
    b_2<Dashboard>getDashboard(@q("project_id") String project_id);
    @e_2("/civil/api/projects/{project_id}/accounts")
    b_2<List<Account>> getAccounts(@q("project_id") String project_id);
    @e_2("/civil/api/projects/{project_id}/finances")
    b_2<FinanceResponce> getFinances(@q("project_id") String project_id);
    @e_2("/civil/api/projects/{project_id}/transactions/closing")
    b_2<ClosingResponse>getClosing(@q("project_id") String projectId);
}
