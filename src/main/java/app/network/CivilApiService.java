/*
 * Retrofit interface declaring the app's HTTP calls, each scoped to one project whose id fills the
 * project_id path segment. It lists, creates, updates and deletes consumes, receives and
 * suppliers, lists tasks and stores, downloads stores and lists one supplier's receives. Create
 * and update send a multipart body of one record part plus a map of further parts. Each method
 * only builds a Call, and no request goes out until that Call is executed or enqueued.
 */
package app.network;

import com.dratalor.androidutils.models.Consume;
import com.dratalor.androidutils.models.Task;
import com.dratalor.storeapp.models.Receive;
import com.dratalor.storeapp.models.StoreResponse;
import com.dratalor.storeapp.models.Supplier;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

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

public interface CivilApiService {


    /**
     * Every path here starts with a slash, so Retrofit resolves it from the base URL's host and
     * drops any path already in that base URL. Path values are URL-encoded before being inserted.
     */
    @GET("/civil/api/projects/{project_id}/tasks")
    Call<List<Task>> listTasks(@Path("project_id") String projectId);

    @GET("/civil/api/projects/{project_id}/suppliers")
    Call<List<Supplier>> listSuppliers(@Path("project_id") String projectId);

    @GET("/civil/api/projects/{project_id}/consumes")
    Call<List<Consume>> listConsumes(@Path("project_id") String projectId);

    @GET("/civil/api/projects/{project_id}/receives")
    Call<List<Receive>> listReceives(@Path("project_id") String projectId);

    /**
     * A MultipartBody.Part is added as built, so its own headers must carry its part name. Each
     * key in the map becomes a part name for its RequestBody, and an empty map adds no extra
     * parts.
     */
    @Multipart
    @POST("/civil/api/projects/{project_id}/consumes")
    Call<Consume> createConsume(
            @Path("project_id") String projectId,
            @Part MultipartBody.Part consume,
            @PartMap Map<String, RequestBody> files
    );

    @Multipart
    @POST("/civil/api/projects/{project_id}/receives")
    Call<Receive> createReceive(
            @Path("project_id") String projectId,
            @Part MultipartBody.Part receive,
            @PartMap Map<String, RequestBody> files
    );

    @Multipart
    @POST("/civil/api/projects/{project_id}/suppliers")
    Call<Supplier> createSupplier(
            @Path("project_id") String projectId,
            @Part MultipartBody.Part supplier,
            @PartMap Map<String, RequestBody> files
    );


    /**
     * Void means the response body is discarded, so callers judge the outcome from the HTTP status
     * alone.
     */
    @DELETE("/civil/api/projects/{project_id}/consumes/{consume_id}")
    Call<Void> deleteConsume(
            @Path("project_id") String projectId,
            @Path("consume_id") String consumeId
    );

    @DELETE("/civil/api/projects/{project_id}/receives/{receive_id}")
    Call<Void> deleteReceive(
            @Path("project_id") String projectId,
            @Path("receive_id") String receiveId
    );

    @DELETE("/civil/api/projects/{project_id}/suppliers/{supplier_id}")
    Call<Void> deleteSupplier(
            @Path("project_id") String projectId,
            @Path("supplier_id") String supplierId
    );

    /**
     * Unlike create, update puts the record's own id in the path and sends the same multipart
     * shape to a PUT.
     */
    @Multipart
    @PUT("/civil/api/projects/{project_id}/consumes/{consume_id}")
    Call<Consume> updateConsume(
            @Path("project_id") String projectId,
            @Path("consume_id") String consumeId,
            @Part MultipartBody.Part consume,
            @PartMap Map<String, RequestBody> files
    );

    @Multipart
    @PUT("/civil/api/projects/{project_id}/receives/{receive_id}")
    Call<Receive> updateReceive(
            @Path("project_id") String projectId,
            @Path("receive_id") String receiveId,
            @Part MultipartBody.Part receive,
            @PartMap Map<String, RequestBody> files
    );

    @Multipart
    @PUT("/civil/api/projects/{project_id}/suppliers/{supplier_id}")
    Call<Supplier> updateSupplier(
            @Path("project_id") String projectId,
            @Path("supplier_id") String supplierId,
            @Part MultipartBody.Part supplier,
            @PartMap Map<String, RequestBody> files
    );


    /**
     * The raw ResponseBody is handed back unparsed; without a streaming annotation Retrofit reads
     * the whole body into memory before returning it.
     */
    @GET("/civil/api/projects/{project_id}/stores/download")
    Call<ResponseBody> downloadStores(@Path("project_id") String projectId);

    /**
     * One StoreResponse object comes back rather than a list.
     */
    @GET("/civil/api/projects/{project_id}/stores")
    Call<StoreResponse> listStores(@Path("project_id") String projectId);


    /**
     * Receives are filtered by the supplier id nested in the path, and the project id must match
     * the one the supplier belongs to on the server.
     */
    @GET("/civil/api/projects/{project_id}/suppliers/{supplier_id}/receives")
    Call<List<Receive>> listSupplierReceives(
            @Path("project_id") String projectId,
            @Path("supplier_id") String supplierId
    );

}
