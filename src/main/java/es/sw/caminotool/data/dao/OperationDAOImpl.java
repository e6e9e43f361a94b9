/*
 * Queues verifications on the device instead of completing them. create loads the
 * PendingVerifications list from SharedStorage, appends the new verification, writes the whole
 * list back and reports an offline result code. Each call rewrites the full stored list.
 */
package es.sw.caminotool.data.dao;

import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.PendingVerifications;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.infraesctructure.android.session.EmptyStorageException;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

public class OperationDAOImpl implements OperationDAO {

    private SharedStorage sharedStorage;

    public OperationDAOImpl(SharedStorage sharedStorage) {
        this.sharedStorage = sharedStorage;
    }

    @Override
    public Operation create(Verification verification) throws DefaultException {
        PendingVerifications pendingVerifications = new PendingVerifications();
        try {
            // If nothing is stored yet, the exception is ignored and the new empty list is used,
            // so the first verification starts a fresh queue.
            sharedStorage.pull(pendingVerifications);
        } catch (EmptyStorageException e) {
        }
        pendingVerifications.add(verification);
        sharedStorage.push(pendingVerifications);
        // The result always carries ERROR_CODE_OFFLINE, which tells callers the verification was
        // only queued here.
        return new Operation(Operation.ERROR_CODE_OFFLINE);
    }
}
