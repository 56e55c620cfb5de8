/*
 * Declares the HTTP endpoints for a project's tasks as a Retrofit interface. Each method returns a
 * Call that callers run with enqueue and a Callback. Every path sits under
 * /civil/api/projects/{project_id}, so each method needs the owning project id, and per-task
 * methods also take the task id. Bodies and replies map to the Task, WorkDone and Material models,
 * while the template download returns a raw ResponseBody.
 */
package app.task.api;

import com.dratalor.androidutils.models.Task;
import com.dratalor.tasker.models.Material;
import com.dratalor.tasker.models.WorkDone;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface TaskApi {
    @POST("/civil/api/projects/{project_id}/tasks")
    Call<Task> createTask(@Path("project_id") String project_id, @Body Task task);

    @GET("/civil/api/projects/{project_id}/tasks")
    Call<List<Task>> listTasks(@Path("project_id") String project_id);

    @GET("/civil/api/projects/{project_id}/tasks/{task_id}/workdones")
    Call<List<WorkDone>> listWorkdones(@Path("project_id") String project_id, @Path("task_id") String task_id);


    @PUT("/civil/api/projects/{project_id}/tasks/{task_id}")
    Call<Task> updateTask(@Path("project_id") String project_id, @Path("task_id") String task_id, @Body Task task);

    /**
     * Sends one file part plus the named text parts from the map as a multipart form, and the
     * reply is read as a Task.
     */
    @Multipart
    @POST("/civil/api/projects/{project_id}/tasks/{task_id}/workdones")
    Call<Task> uploadWorkdone(@Path("project_id") String project_id, @Path("task_id") String task_id,
                              @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> project);

    /**
     * Posts the whole list in one request, and the reply is the list of tasks the server sends
     * back.
     */
    @POST("/civil/api/projects/{project_id}/tasks/bulk")
    Call<List<Task>> bulkCreateTasks(@Path("project_id") String project_id, @Body List<Task> tasks);


    @DELETE("/civil/api/projects/{project_id}/tasks/{task_id}")
    Call<Task> deleteTask(@Path("project_id") String project_id, @Path("task_id") String task_id);

    /**
     * Returns raw bytes rather than a model, so the caller must write them out itself, as
     * TaskDownloadCallback does through writeToDisk.
     */
    @GET("/civil/api/projects/{project_id}/task_download")
    Call<ResponseBody> downloadTaskTemplate(@Path("project_id") String project_id);

    @GET("/civil/api/projects/{project_id}/tasks/{task_id}/materials")
    Call<List<Material>> listMaterials(@Path("project_id") String project_id, @Path("task_id") String task_id);
}
