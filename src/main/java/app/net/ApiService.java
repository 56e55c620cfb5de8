/*
 * Retrofit endpoint definitions: a user search whose JSON reply becomes a list, and a raw download
 * from any URL given at call time.
 */
package app.net;

import com.dratalor.androidutils.models.User;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Url;
import okhttp3.ResponseBody;
import retrofit2.Call;

public interface ApiService {

    @GET("/civil/api/users/query/{query}")
    Call<List<User>> searchUsers(@Path("query") String query);

    @GET
    Call<ResponseBody> fetchFile(@Url String fileUrl);
}
