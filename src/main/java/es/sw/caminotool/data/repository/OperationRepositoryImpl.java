/*
 * Creates an operation from a verification. When connectivity is available it goes through the
 * remote client, and otherwise through the local DAO. Each call checks connectivity again, so
 * consecutive creations may take different paths.
 */
package es.sw.caminotool.data.repository;

import es.sw.caminotool.app.user.verification.OperationRepository;
import es.sw.caminotool.data.client.OperationClient;
import es.sw.caminotool.data.dao.OperationDAO;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.network.Network;

public class OperationRepositoryImpl implements OperationRepository {
    private Network mNetwork;
    private OperationClient mOperationClient;
    private OperationDAO mOperationDAO;

    public OperationRepositoryImpl(Network network, OperationClient operationClient, OperationDAO operationDao) {
        mNetwork = network;
        mOperationClient = operationClient;
        mOperationDAO = operationDao;
    }

    @Override
    public Operation create(Verification verification, Location location) throws DefaultException {
        if (mNetwork.isInternetAvailable()){
            // Only the remote path gets the location and the network type parameter, and that
            // parameter is read at the moment of the call.
            return mOperationClient.create(verification, location, mNetwork.getNetworkTypeParam());
        }
        else {
            // The offline DAO receives only the verification, so the location argument is not
            // passed on when there is no connection.
            return mOperationDAO.create(verification);
        }
    }
}
