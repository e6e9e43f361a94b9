/*
 * Sends a verification together with its location by asking the operation repository to create an
 * Operation. sendVerification hands the params and callback to the inherited run. execute is the
 * overridden step: it unpacks the two fields of VerificationParams and returns the repository's
 * Operation as the use case result, which is the type the callback receives.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.verification.OperationRepository;
import es.sw.caminotool.app.user.verification.VerificationParams;
import es.sw.caminotool.app.user.verification.VerificationSendDataUseCase;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class VerificationSendDataUseCaseImpl extends UseCase<VerificationParams, Operation> implements VerificationSendDataUseCase {
    private OperationRepository mOperationRepository;

    public VerificationSendDataUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory, OperationRepository operationRepository) {
        super(executor, exceptionFactory);
        mOperationRepository = operationRepository;
    }

    @Override
    public void sendVerification(VerificationParams verificationParams, Callback<Operation> callback) {
        run(verificationParams, callback);
    }

    @Override
    protected Operation execute(VerificationParams verificationParams) throws DefaultException {
        // A null params object fails here, before the repository is reached.
        return mOperationRepository.create(verificationParams.getVerification(), verificationParams.getLocation());
    }
}
