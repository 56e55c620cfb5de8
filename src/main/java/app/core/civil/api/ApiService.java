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
import k.s.e_2;
import k.s.j_2;
import k.s.m;
import k.s.n;
import k.s.o;
import k.s.p;
import k.s.q;

/**
 * Every path starts with /civil/api. Each value in braces comes from the parameter annotated with
 * the same name.
 */
public interface ApiService {


    @e_2("/civil/api/users/{email}")
    b_2<User> getUserByEmail(@q("email") String email);


    @e_2("/civil/api/projects/{user_id}")
    b_2<List<Project>> getProjects(@q("user_id") String user_id);

    //Create-------------------------------------------

    @m("/civil/api/users")
    b_2<User> createUser(@k.s.a_2 User user);

    @m("/civil/api/projects")
    b_2<Project> createProject(@k.s.a_2 Project project);

    @m("/civil/api/dradevel")
    b_2<SharedProjectRequest> shareProject(@k.s.a_2 SharedProjectRequest request);



//Update-------------------------------------------
    @j_2
    @n("/civil/api/users/{user_id}")
    b_2<User> updateUser(@q("user_id") String userId,
                         @o x.b_2 image,
                         @p Map<String, e0> data);


    @n("/civil/api/projects/{project_id}")
    b_2<Project> updateProject(@q("project_id") String projectId,@k.s.a_2 Project project);

    //Delete-------------------------------------------
    @k.s.b_2("/civil/api/projects/{project_id}")
    b_2<Project> deleteProject(@q("project_id") String projectId);

    /**
     * The doubled "dradevel" segment is part of the path and must be kept. This route reads
     * by user id, the next one by project id.
     */
    @e_2("/civil/api/dradevel/dradevel/{uid}")
    b_2<List<SharedProject>> getDradeVel(@q("uid") String userId);

    @e_2("/civil/api/dradevel/sharedusers/{project_id}")
    b_2<List<SharedProject>> getProjectSharedUsers(@q("project_id") String projectId);

    /**
     * Keyed by the share record's own id, unlike deleteProject, which takes a project id. The
     * result is typed Void.
     */
    @k.s.b_2("/civil/api/dradevel/{id}")
    b_2<Void> deleteSharedProject(@q("id") String id);


}
