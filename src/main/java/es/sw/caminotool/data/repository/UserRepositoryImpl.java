/*
 * Loads a user by id from the remote client when the network reports internet access, and from the
 * local DAO otherwise. Both sources return a User and may throw a DefaultException, which is
 * passed on unchanged.
 */
package es.sw.caminotool.data.repository;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.network.Network;

public class UserRepositoryImpl implements UserRepository {
    private Network mNetwork;
    private UserClient mUserClient;
    private UserDAO mUserDAO;

    public UserRepositoryImpl(Network network, UserClient userClient, UserDAO userDAO) {
        mNetwork = network;
        mUserClient = userClient;
        mUserDAO = userDAO;
    }

    @Override
    public User show(int id) throws DefaultException {
        if (mNetwork.isInternetAvailable()) {
            return mUserClient.show(id);
        } else {
            return mUserDAO.show(id);
        }
    }
}
