/*
 * Asks the shop DAO whether downloaded data is stored and hands the boolean to a callback through
 * the UseCase base class, which holds the executor and exception factory. The use case takes no
 * input, so checkIfExistDownloadData passes null as the Void parameter to run.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class CheckIfExistDownloadDataUseCase extends UseCase<Void, Boolean> {

  private ShopDAO mShopDAO;

  public CheckIfExistDownloadDataUseCase(Executor executor, ExceptionFactory exceptionFactory,
                                         ShopDAO mShopDAO) {
    super(executor, exceptionFactory);
    this.mShopDAO = mShopDAO;
  }

  public void checkIfExistDownloadData(Callback<Boolean> callback) {
    run(null, callback);
  }

  /**
   * params is always null here. The result is exactly what the DAO returns.
   */
  @Override protected Boolean execute(Void params) throws DefaultException {

    return mShopDAO.checkIfExistDownloadData();
  }
}
