/*
 * Declares the Retrofit calls that save a project's attendance and list it for one date. Both
 * return an unexecuted Call that the caller must enqueue or execute.
 */
package app.service;

import com.dratalor.employeeman.models.AttendanceBody;
import com.dratalor.employeeman.models.AttendanceResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AttendanceService {
    @POST("/civil/api/projects/{project_id}/attendances")
    Call<AttendanceResponse> saveAttendance(@Body AttendanceBody body, @Path("project_id") String projectId);

    /**
     * Day, month and year are sent as separate query parameters that together select one date.
     */
    @GET("/civil/api/projects/{project_id}/attendances")
    Call<List<AttendanceResponse>> listAttendance(@Path("project_id") String project_id, @Query("day") int day, @Query("month") int month, @Query("year") int year);
}
