package app.core.civil.api;

import com.dratalor.androidutils.models.Project;
import com.dratalor.androidutils.models.SharedProject;
import com.dratalor.androidutils.models.SharedProjectRequest;
import com.dratalor.androidutils.models.User;

import g.e0;
import g.x;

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
 * Every path starts with /civil/api. Each value in braces comes from the parameter annotated with
 * the same name.
 */
public interface ApiService {


    @GET("/civil/api/users/{email}")
    b_2<User> getUserByEmail(@Path("email") String email);


    @GET("/civil/api/projects/{user_id}")
    b_2<List<Project>> getProjects(@Path("user_id") String user_id);

    //Create-------------------------------------------

    @POST("/civil/api/users")
    b_2<User> createUser(@Body User user);

    @POST("/civil/api/projects")
    b_2<Project> createProject(@Body Project project);

    @POST("/civil/api/dradevel")
    b_2<SharedProjectRequest> shareProject(@Body SharedProjectRequest request);



//Update-------------------------------------------
    @Multipart
    @PUT("/civil/api/users/{user_id}")
    b_2<User> updateUser(@Path("user_id") String userId,
                         @Part("image") x.b_2 image,
                         @PartMap Map<String, e0> data);


    @PUT("/civil/api/projects/{project_id}")
    b_2<Project> updateProject(@Path("project_id") String projectId,@Body Project project);

    //Delete-------------------------------------------
    @DELETE("/civil/api/projects/{project_id}")
    b_2<Project> deleteProject(@Path("project_id") String projectId);

    /**
     * The doubled "dradevel" segment is part of the path and must be kept. This route reads
     * by user id, the next one by project id.
     */
    @GET("/civil/api/dradevel/dradevel/{uid}")
    b_2<List<SharedProject>> getDradeVel(@Path("uid") String userId);

    @GET("/civil/api/dradevel/sharedusers/{project_id}")
    b_2<List<SharedProject>> getProjectSharedUsers(@Path("project_id") String projectId);

    /**
     * Keyed by the share record's own id, unlike deleteProject, which takes a project id. The
     * result is typed Void.
     */
    @DELETE("/civil/api/dradevel/{id}")
    b_2<Void> deleteSharedProject(@Path("id") String id);


}
