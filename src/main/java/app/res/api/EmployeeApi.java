/*
 * Declares the Retrofit endpoints for a project's employees, workers and their attendance. Every
 * method returns an unexecuted Call that the caller must enqueue or execute. The project id fills
 * the {project_id} path segment, so one interface serves any project, and month and year go out as
 * query parameters.
 */
package app.res.api;

import com.dratalor.employeeman.models.Attendance;
import com.dratalor.employeeman.models.Employee;
import com.dratalor.employeeman.models.EmployeeAttendanceResponse;
import com.dratalor.employeeman.models.Worker;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EmployeeApi {
    @GET("/civil/api/projects/{project_id}/employees")
    Call<List<Employee>> listEmployees(@Path("project_id") String project_id);

    @POST("/civil/api/projects/{project_id}/employees")
    Call<Employee> createEmployee(@Path("project_id") String project_id, @Body Employee employee);

    /**
     * The id in the path selects the record to replace, and the body carries its new fields.
     */
    @PUT("/civil/api/projects/{project_id}/employees/{employee_id}")
    Call<Employee> updateEmployee(@Path("project_id") String project_id, @Path("employee_id") String employee_id, @Body Employee employee);

    @GET("/civil/api/projects/{project_id}/workers")
    Call<List<Worker>> listWorkers(@Path("project_id") String project_id);

    @POST("/civil/api/projects/{project_id}/workers")
    Call<Worker> createWorker(@Path("project_id") String project_id, @Body Worker worker);

    @PUT("/civil/api/projects/{project_id}/workers/{worker_id}")
    Call<Worker> updateWorker(@Path("project_id") String project_id, @Path("worker_id") String worker_id, @Body Worker worker);

    /**
     * The summary takes month before year. The per-employee and download calls below take year
     * before month, so match the order when calling.
     */
    @GET("/civil/api/projects/{project_id}/attendances/summary")
    Call<List<EmployeeAttendanceResponse>> getEmployeeAttendance(@Path("project_id") String project_id, @Query("month") int month, @Query("year") int year);

    @GET("/civil/api/projects/{project_id}/employees/{employee_id}/attendances")
    Call<List<Attendance>> getSingleEmployeeAttendance(@Path("employee_id") String employeeId, @Path("project_id") String project_id, @Query("year") int year, @Query("month") int month);

    /**
     * Returns the raw response body instead of a parsed model, so the caller reads the bytes
     * itself.
     */
    @GET("/civil/api/projects/{project_id}/attendances/download")
    Call<ResponseBody> downloadAttendance(@Path("project_id") String project_id, @Query("year") int year, @Query("month") int month);
}
