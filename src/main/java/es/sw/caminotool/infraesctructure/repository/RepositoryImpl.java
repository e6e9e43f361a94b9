/*
 * Base class holding a Network and exposing its internet-availability check to subclasses.
 */
package es.sw.caminotool.infraesctructure.repository;

import es.sw.caminotool.infraesctructure.network.Network;

public class RepositoryImpl {

    private Network mNetwork;

    public RepositoryImpl(Network network) {
        mNetwork = network;
    }

    protected boolean isInternetAvailable(){
        return mNetwork.isInternetAvailable();
    }
}
