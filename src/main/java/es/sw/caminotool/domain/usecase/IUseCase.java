package es.sw.caminotool.domain.usecase;

/**
 * Interface for the cancel
 */
public interface IUseCase {

    /**
     * Method to cancel a execution
     */
    void cancel();

}
