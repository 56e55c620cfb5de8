package app.net;

import com.dratalor.androidutils.models.User;

import java.util.List;

import g.h0;
import k.b_2;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The leading slash resolves the path against the host root of the base URL and drops any path
     * in it. Retrofit URL-encodes the query by default, so a '/' in it becomes %2F rather than a
     * new path segment.
     */
    @GET("/civil/api/users/query/{query}")
    b_2<List<User>> searchUsers(@Path("query") String query);

    @GET
    b_2<h0> fetchFile(@Url String fileUrl);
}
