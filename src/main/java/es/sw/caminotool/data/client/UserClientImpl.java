/*
 * Fetches one user by id from the REST API and returns it as a domain User. show runs the call
 * synchronously and passes the response to BaseClient.parseResponse, and parsed converts the
 * UserCloud through UserMapper; I/O failures are rethrown as DefaultException.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.data.api.rest.UserApiRest;
import es.sw.caminotool.data.cloud.UserCloud;
import es.sw.caminotool.data.mapper.UserMapper;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;

public class UserClientImpl extends BaseClient<User, UserCloud> implements UserClient{

    private UserApiRest mUserApiRest;

    public UserClientImpl(ResponseInterceptor mResponseInterceptor, UserApiRest userApiRest) {
        super(mResponseInterceptor);
        this.mUserApiRest = userApiRest;
    }

    @Override
    public User show(int id) throws DefaultException{
        try {
            retrofit2.Call<UserCloud> call = mUserApiRest.show(id);
            // execute blocks the calling thread until the server replies or the connection fails.
            return parseResponse(call.execute());
        } catch (IOException ex) {
            throw DefaultException.getInstance(ex);
        }
    }

    @Override
    protected User parsed(UserCloud userCloud) {
        return UserMapper.map(userCloud);
    }

}
