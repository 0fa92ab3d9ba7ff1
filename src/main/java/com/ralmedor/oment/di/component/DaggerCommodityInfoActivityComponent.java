/*
 * Wires the commodity-info screen: from AppComponent and a view handed to the builder it creates a
 * model and a presenter, and inject() stores the presenter in a CommodityInfoActivity. The model
 * also receives a string-to-string header map. That map is derived from the view together with a
 * region id, which is itself derived from the view. Data therefore flows from view to region id to
 * header map to model to presenter, with every link in that chain cached once per component.
 * Nothing in the chain is created until inject() first asks for the presenter.
 */
package com.ralmedor.oment.di.component;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.ralmedor.oment.di.module.CommodityInfoModule_ProvideRegionIdHeaderFactory;
import com.ralmedor.oment.di.module.CommodityInfoModule_ProvideRegionIdHeaderMapFactory;
import com.ralmedor.oment.mvp.contract.CommodityInfoContract;
import com.ralmedor.oment.mvp.model.CommodityInfoModel;
import com.ralmedor.oment.mvp.model.CommodityInfoModel_Factory;
import com.ralmedor.oment.mvp.presenter.CommodityInfoPresenter;
import com.ralmedor.oment.mvp.presenter.CommodityInfoPresenter_Factory;
import com.ralmedor.oment.mvp.ui.activity.CommodityInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// This class is not publicly instantiable because it is accessed via the static
// builder() method of the component implementation class.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCommodityInfoActivityComponent implements CommodityInfoActivityComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CommodityInfoContract.View> viewProvider;

  // Cached region id derived from the view; its only consumer is the header-map provider.
  private Provider<String> provideRegionIdProvider;

  // Cached header map built from the view and the region id; passed only to the model.
  private Provider<Map<String, String>> provideRegionIdHeaderMapProvider;

  private Provider<Application> applicationProvider;

  private Provider<CommodityInfoModel> commodityInfoModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CommodityInfoPresenter> commodityInfoPresenterProvider;

  private DaggerCommodityInfoActivityComponent(AppComponent appComponentParam,
      CommodityInfoContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CommodityInfoActivityComponent.Builder builder() {
    return new Builder();
  }

  // Each factory keeps the provider objects handed to create(). So the view provider has to be
  // assigned before the two header lines, and those before the model; reversing any of these would
  // pass null providers along.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CommodityInfoContract.View viewParam) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.viewProvider = InstanceFactory.create(viewParam);
    // DoubleCheck delays these two until the model is first built, so the region id and header map
    // are taken from the view at the first inject(). Later calls reuse the cached results rather
    // than asking the view again.
    this.provideRegionIdProvider = DoubleCheck.provider(CommodityInfoModule_ProvideRegionIdHeaderFactory.create(viewProvider));
    this.provideRegionIdHeaderMapProvider = DoubleCheck.provider(CommodityInfoModule_ProvideRegionIdHeaderMapFactory.create(viewProvider, provideRegionIdProvider));
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    // Besides the header map, the model takes the repository manager, Gson and Application; it is
    // cached and feeds only the presenter.
    this.commodityInfoModelProvider = DoubleCheck.provider(CommodityInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, provideRegionIdHeaderMapProvider, applicationProvider));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The raw cast passes the provider typed to the concrete model class without a generic check.
    // The view here is the same constant provider the header factories use.
    this.commodityInfoPresenterProvider = DoubleCheck.provider(CommodityInfoPresenter_Factory.create((Provider) commodityInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(CommodityInfoActivity activity) {
    injectCommodityInfoActivity(activity);
  }

  // Only the presenter member is set, and every inject() on this component receives the same
  // cached presenter.
  @CanIgnoreReturnValue
  private CommodityInfoActivity injectCommodityInfoActivity(CommodityInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, commodityInfoPresenterProvider.get());
    return instance;
  }

  // Reachable only via builder() as the interface type. Setters throw NullPointerException on
  // null. build() checks appComponent before view, so if both are missing the
  // IllegalStateException names AppComponent.
  private static final class Builder implements CommodityInfoActivityComponent.Builder {
    private AppComponent appComponent;

    private CommodityInfoContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CommodityInfoContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommodityInfoActivityComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, CommodityInfoContract.View.class);
      return new DaggerCommodityInfoActivityComponent(appComponent, view);
    }
  }

  // Adapts AppComponent.repositoryManager() to an uncached Provider that calls it on every get()
  // and throws NullPointerException with the shown message on a null result. The gson,
  // application, error-handler, image-loader and app-manager adapters below follow the same
  // pattern.
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
