/*
 * Runs a user search for SearchView: shows progress, sends the key to the server, then hides
 * progress and shows either the users or a message.
 */
package app.ui.user;

import com.dratalor.androidutils.models.User;

import java.util.List;

import app.net.ApiService;
import app.net.RetrofitClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchPresenter implements BasePresenter {


    public SearchView view;

    public SearchPresenter(SearchView view) {
        this.view = view;
    }
    
    public void searchUsers(String key){
      
      // A new client is built on each search.
      ApiService client = RetrofitClient.create(ApiService.class);
        
      view.showProgress();
      // Callbacks run asynchronously; on Android Retrofit delivers them on the main thread, so the
      // view can be touched directly.
      client.searchUsers(key)
              .enqueue(new Callback<List<User>>() {
                  @Override
                  public void onResponse(Call<List<User>> call, Response<List<User>> response) {
    
                      view.hideProgress();
                      if (response.isSuccessful()) {
                          List<User> users = response.body();
    
                          view.showUsers(users);
                      } else {
                          // Non-2xx replies and network failures both show the same "Server Error"
                          // text.
                          view.showMessage("Server Error");
                      }
                  }
    
                  @Override
                  public void onFailure(Call<List<User>> call, Throwable t) {
                      view.hideProgress();
                      view.showMessage("Server Error");
                  }
              });
  }
}
