/*
 * Retrofit interface for user, project and sharing routes; each method returns a Call that runs
 * only when the caller executes or enqueues it. Paths start with a slash, so Retrofit resolves
 * them from the host root of the base URL.
 */
package app.core.civil.api;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.SharedProjectRequest;
import com.dratalor.androidutils.models.User;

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
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

public interface ApiService {


    /**
     * The email is inserted as a path segment and URL-encoded by Retrofit.
     */
    @GET("/civil/api/users/{email}")
    Call<User> getUserByEmail(@Path("email") String email);


    /**
     * Returns the projects listed under this user id.
     */
    @GET("/civil/api/projects/{user_id}")
    Call<List<Project>> getProjects(@Path("user_id") String user_id);

    //Create-------------------------------------------

    @POST("/civil/api/users")
    Call<User> createUser(@Body User user);

    @POST("/civil/api/projects")
    Call<Project> createProject(@Body Project project);

    /**
     * Creates a share record at the dradevel root; such records are listed by getDradeVel or
     * getProjectSharedUsers and removed by deleteSharedProject.
     */
    @POST("/civil/api/dradevel")
    Call<SharedProjectRequest> shareProject(@Body SharedProjectRequest request);



//Update-------------------------------------------
    @Multipart
    @PUT("/civil/api/users/{user_id}")
    Call<User> updateUser(@Path("user_id") String userId,
                         @Part MultipartBody.Part image,
                         @PartMap Map<String, RequestBody> data);


    /**
     * Sends the whole project as the request body, keyed by projectId in the path.
     */
    @PUT("/civil/api/projects/{project_id}")
    Call<Project> updateProject(@Path("project_id") String projectId,@Body Project project);

    //Delete-------------------------------------------
    @DELETE("/civil/api/projects/{project_id}")
    Call<Project> deleteProject(@Path("project_id") String projectId);

    /**
     * The doubled "dradevel" segment is part of the path and must be kept. This route reads
     * by user id, the next one by project id.
     */
    @GET("/civil/api/dradevel/dradevel/{uid}")
    Call<List<SharedProject>> getDradeVel(@Path("uid") String userId);

    @GET("/civil/api/dradevel/sharedusers/{project_id}")
    Call<List<SharedProject>> getProjectSharedUsers(@Path("project_id") String projectId);

    /**
     * Void means the response body is not read.
     */
    @DELETE("/civil/api/dradevel/{id}")
    Call<Void> deleteSharedProject(@Path("id") String id);


}
