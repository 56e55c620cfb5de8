package app.ui.user;

import com.dratalor.androidutils.models.User;

import java.util.List;

import app.net.ApiService;
import app.net.RetrofitClient;

import k.n;

public class SearchPresenter implements BasePresenter {


    public SearchView view;

    public SearchPresenter(SearchView view) {
        this.view = view;
    }
    
    /**
     * Each call builds a fresh client and starts its own request. Progress is shown first and
     * hidden on both callbacks.
     */
    public void searchUsers(String key){
      
      ApiService client = RetrofitClient.create(ApiService.class);
        
      view.showProgress();
      client.searchUsers(key)
              .a(new k.d_2<List<User>>() {
                  @Override
                  public void a(k.b_2<List<User>> call, n<List<User>> response) {
    
                      view.hideProgress();
                      if (response.a()) {
                          List<User> users = response.b;
    
                          view.showUsers(users);
                      } else {
                          view.showMessage("Server Error");
                      }
                  }
    
                  @Override
                  public void a(k.b_2<List<User>> call, Throwable t) {
                      view.hideProgress();
                      view.showMessage("Server Error");
                  }
              });
  }
}
