/*
 * Loads the family filter options as a list of IdName entries from FiltersFamiliesRepository.
 * search has no input of its own, so it uses the run overload that takes only a callback. execute
 * ignores its Void parameter and returns the repository's list as it is.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.home.FiltersFamiliesRepository;
import es.sw.caminotool.app.user.home.FiltersFamiliesUseCase;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import java.util.List;

public class FiltersFamiliesUseCaseImpl extends UseCase<Void, List<IdName>> implements FiltersFamiliesUseCase {

    private FiltersFamiliesRepository mFiltersFamiliesRepository;

    public FiltersFamiliesUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                                        FiltersFamiliesRepository FiltersFamiliesRepository) {
        super(executor, exceptionFactory);
        this.mFiltersFamiliesRepository = FiltersFamiliesRepository;
    }

    @Override
    public void search(Callback<List<IdName>> callback) {
        // Every search call repeats the full repository lookup, because this class keeps no cached
        // result between calls.
        run(callback);
    }

    @Override
    protected List<IdName> execute(Void v) throws DefaultException {
        return mFiltersFamiliesRepository.search();
    }
}
