package AddForms;
import TalneNia.Func;

import ValviDex.BankView;
import ValviDex.Bank_List;
import ValviDex.CashRegisterView;
import ValviDex.CustomerLedgerview;
import ValviDex.CustomerView;
import ValviDex.Customer_Outstandings;
import ValviDex.DashboardView;
import ValviDex.DeleteHistroy;
import ValviDex.ExpenseCategoryDetails;
import ValviDex.ExpensesView;
import ValviDex.GraphicalView;
import ValviDex.InvoiceView;
import ValviDex.KeyboardShortcuts;
import ValviDex.Product_View;
import ValviDex.SettingView;
import ValviDex.StaffDetails;
import ValviDex.StockReturn;
import ValviDex.StockView;
import ValviDex.SupplierLedgerView;
import ValviDex.SupplierView;
import ValviDex.TaskView;
import ValviDex.ViewBackupRestore;
import ValviDex.ViewCategories;
import ValviDex.ViewSalesManRecord;
import ValviDex.ViewUnits;

import database.DBConnection;

import java.io.File;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;
import javafx.event.ActionEvent;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.TitledPane;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.StackPane;
import javafx.stage.FileChooser;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.hsqldb.lib.tar.DbBackupMain;
import org.hsqldb.lib.tar.TarMalformatException;

/**
 * Main window. Every open method puts one view into stkMain and passes it the same language_Name
 * and businessid.
 */
public class MDI 
{

	/**
	 * The open methods clear this pane before adding, so it holds at most one view at a time.
	 */
	public StackPane stkMain;

	private TitledPane titlePanDashboard;

	private TitledPane titlePanInvoices;

	private TitledPane titlePaneProduct;

	private TitledPane titlePaneStock;

	private TitledPane titlePaneExpenses;

	private TitledPane titlePaneCustomers;

	private TitledPane titlePaneSuppliers;

	private TitledPane titlePaneSalesManRecord;

	private TitledPane titlePaneTask;

	private TitledPane titlePaneStaff;

	private TitledPane titlePaneCashregister;

	private TitledPane titlePaneBank;

	private TitledPane titlePaneUtilities;

	private TitledPane titlePaneSettings;
	
	/**
	 * restoreBackup reads "English" here as English text; every other value, null included,
	 * selects Urdu.
	 */
	private String language_Name;

	public String businessid;
	public Stage primaryStage;
	
	/**
	 * Each collapseAllPanesExcept method sets every pane but one to collapsed. A newly added pane
	 * must be added to all eight so it closes along with the rest. The event argument is not read.
	 */
	private void collapseAllPanesExceptSalesManRecord(MouseEvent event) {

		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptSuppliers(MouseEvent event) {

		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptCustomers(MouseEvent event) {

		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptExpenses(MouseEvent event) {

		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptStock(MouseEvent event) {

		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptProduct(MouseEvent event) {

		titlePanDashboard.setExpanded(false);
		titlePanInvoices.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptInvoices(MouseEvent event) {

		titlePanDashboard.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}

	private void collapseAllPanesExceptDashboard(MouseEvent event) {

		titlePanInvoices.setExpanded(false);
		titlePaneProduct.setExpanded(false);
		titlePaneStock.setExpanded(false);
		titlePaneExpenses.setExpanded(false);
		titlePaneCustomers.setExpanded(false);
		titlePaneSuppliers.setExpanded(false);
		titlePaneSalesManRecord.setExpanded(false);
		titlePaneTask.setExpanded(false);
		titlePaneStaff.setExpanded(false);
		titlePaneCashregister.setExpanded(false);
		titlePaneBank.setExpanded(false);
		titlePaneUtilities.setExpanded(false);
		titlePaneSettings.setExpanded(false);
	}
	
	// Drops the current schema, deletes the database files and extracts the chosen backup archive in their place
	private void restoreBackup(ActionEvent event) 
	{
		DBConnection dbCon=new DBConnection();
			FileChooser dlg = new FileChooser();
			dlg.setTitle("Sales Analyst - Acme Systems Inc.");
			dlg.getExtensionFilters().addAll(new FileChooser.ExtensionFilter("GZ", "*.gz"));
			// showOpenDialog returns null when the user cancels, and then nothing is dropped or
			// deleted.
			File path = dlg.showOpenDialog(primaryStage);
			if (path != null) 
			{
				try {
					// The schema is dropped through the open connection before any file is
					// deleted. The delete calls below only touch the files on disk and leave the
					// live database state alone.
					PreparedStatement stmt =dbCon.getConnection().prepareStatement("DROP SCHEMA PUBLIC CASCADE");
					stmt.execute();
					// These paths begin with a backslash and no drive letter, so on Windows they
					// resolve against the root of the current drive. The extract target below must
					// name the same folder.
					File lockFile=new File("\\Sales Analyst DataBase\\SALES_ANALYST.lck");
					File data=new File("\\Sales Analyst DataBase\\SALES_ANALYST");
					File propertiesFile=new File("\\Sales Analyst DataBase\\SALES_ANALYST.properties");
					File scriptFile=new File("\\Sales Analyst DataBase\\SALES_ANALYST.script");
					// The boolean results of these deletes are ignored, so a file that is still in
					// use or absent is skipped silently.
					lockFile.delete();
					data.delete();
					propertiesFile.delete();
					scriptFile.delete();
					try {
						// Runs the HSQLDB tar tool with the arguments --extract, the archive path
						// and the target directory. The chosen .gz archive is unpacked into the
						// folder the files were just deleted from.
						DbBackupMain.main(new String[]{"--extract",path.getAbsolutePath(),"\\Sales Analyst DataBase"});
					} catch (IOException | TarMalformatException ex) {
						// Extraction errors are only logged here, so the alert below is still
						// reached when this catch runs.
						Logger.getLogger(ViewBackupRestore.class.getName()).log(Level.SEVERE, null, ex);
					}
					Alert msg=new Alert(Alert.AlertType.INFORMATION);
					// The constant goes first so a null language_Name falls through to the else
					// branch without throwing. Any value other than "English" gets the Urdu text.
					if(("English").equals(language_Name))
                    {
                        msg.setContentText("Backup has been Restore.\nClose software to use this back up.");
                    }
                    else
                    {
                        msg.setContentText("ریکارڈ بحال ہو گیا\nسافٹ وئیر بند کر کے ریکارڈ استعمال کریں");
                    }
                    msg.showAndWait();
					
				} catch (SQLException ex) {
					// Both loggers in this method use the ViewBackupRestore name, so its records
					// appear under that class rather than MDI.
					Logger.getLogger(ViewBackupRestore.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
	}

	private void openStockReturn(ActionEvent event) {

		stkMain.getChildren().clear();
		// Views that take a stage get primaryStage assigned after construction. Only the views
		// with a stage field receive it.
		StockReturn stkDetail=new StockReturn(language_Name,businessid);
		stkMain.getChildren().add(stkDetail.getView());
		stkDetail.stage=primaryStage;
	}

	/**
	 * Passes straight through to openCalculator; the event is not used.
	 */
	private void openCalculatorAction(ActionEvent event) {

		openCalculator();
	}
	
	private void openBackupRestore(ActionEvent event) {

		stkMain.getChildren().clear();
		ViewBackupRestore lowStock=new ViewBackupRestore(language_Name,businessid);
		stkMain.getChildren().add(lowStock.getView());
	}

	private void openExpenseCategory(ActionEvent event) {

		stkMain.getChildren().clear();
		ExpenseCategoryDetails category_Add = new ExpenseCategoryDetails(language_Name,businessid);
		stkMain.getChildren().add(category_Add.getView());
		category_Add.stage=primaryStage;
	}

	private void openSettings(ActionEvent event) {

		stkMain.getChildren().clear();
		SettingView setting = new SettingView(language_Name,businessid) ;
		// Here the stage is set before getView, unlike the other open methods, which set it after
		// adding the view.
		setting.stage=primaryStage;
		stkMain.getChildren().add(setting.getView());
	}
	
	private void openKeyboardShortcuts(ActionEvent event) {

		stkMain.getChildren().clear();
		KeyboardShortcuts Keyboard = new KeyboardShortcuts(language_Name,businessid);
		stkMain.getChildren().add(Keyboard.getView());
	}

	private void openDeleteHistory(ActionEvent event) {

		try {
			// clear runs before the constructor, so if DeleteHistroy throws IOException, stkMain
			// is left empty and the error is only logged.
			stkMain.getChildren().clear();
			DeleteHistroy histroy = new DeleteHistroy(language_Name,businessid);
			stkMain.getChildren().add(histroy.getView());
		} catch (IOException ex) {
			Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	private void openBankList(ActionEvent event) {

		stkMain.getChildren().clear();
		Bank_List ledger=new Bank_List(language_Name,businessid);
		stkMain.getChildren().add(ledger.getView());
	}
	
	private void openBankView(ActionEvent event) {

		stkMain.getChildren().clear();
		BankView bankview= new BankView(language_Name,businessid);
		stkMain.getChildren().add(bankview.getView());
		bankview.stage_Bank_view=primaryStage;
	}


	private void openCashRegister(ActionEvent event) {

		stkMain.getChildren().clear();
		CashRegisterView cashregister = new CashRegisterView(language_Name,businessid) ;
		stkMain.getChildren().add(cashregister.getView());
		cashregister.stage=primaryStage;
	}

	private void openStaffDetails(ActionEvent event) {

		stkMain.getChildren().clear();
		StaffDetails taskView = new StaffDetails(language_Name,businessid) ;
		stkMain.getChildren().add(taskView.getView());
		taskView.stage=primaryStage;
	}

	private void openTaskView(ActionEvent event) {

		stkMain.getChildren().clear();
		TaskView taskView = new TaskView(language_Name,businessid) ;
		stkMain.getChildren().add(taskView.getView());
		taskView.stage=primaryStage;
	}

	private void openCategories(ActionEvent event) {

		stkMain.getChildren().clear();
		ViewCategories empview=new ViewCategories(language_Name,businessid);
		stkMain.getChildren().add(empview.getView());
		empview.stage=primaryStage;
	}

	private void openSalesManRecord(ActionEvent event) {

		stkMain.getChildren().clear();
		ViewSalesManRecord empForm= new ViewSalesManRecord(language_Name,businessid);
		stkMain.getChildren().add(empForm.getView());
	}

	private void openSupplierLedger(ActionEvent event) {

		stkMain.getChildren().clear();
		SupplierLedgerView Payable = new SupplierLedgerView(language_Name,businessid);
		stkMain.getChildren().add(Payable.getView());
		Payable.stage=primaryStage;
	}

	private void openSupplierView(ActionEvent event) {

		stkMain.getChildren().clear();
		SupplierView supplierDet = new SupplierView(language_Name,businessid);
		stkMain.getChildren().add(supplierDet.getView());
		supplierDet.stage=primaryStage;
	}

	private void openCustomerOutstandings(ActionEvent event) {

		stkMain.getChildren().clear();
		Customer_Outstandings outstanding = new Customer_Outstandings(language_Name,businessid);
		stkMain.getChildren().add(outstanding.getView());

	}

	private void openCustomerLedger(ActionEvent event) {

		stkMain.getChildren().clear();
		CustomerLedgerview LedgerView = new CustomerLedgerview(language_Name,businessid);
		stkMain.getChildren().add(LedgerView.getView());
		LedgerView.stage=primaryStage;
	}
	
	private void openCustomerView(ActionEvent event) {

		stkMain.getChildren().clear();
		CustomerView CustomerDet = new CustomerView(language_Name,businessid);
		stkMain.getChildren().add(CustomerDet.getView());
		CustomerDet.stage=primaryStage;
	}

	private void openExpenses(ActionEvent event) {

		stkMain.getChildren().clear();
		ExpensesView expview=new ExpensesView(language_Name,businessid);
		stkMain.getChildren().add(expview.getView());
		expview.stage=primaryStage;
	}
	
	private void openUnits(ActionEvent event) {
		
		stkMain.getChildren().clear();
		ViewUnits price=new ViewUnits(language_Name,businessid);
		stkMain.getChildren().add(price.getView());
		price.stage=primaryStage;
	}

	private void openProducts(ActionEvent event) {

		stkMain.getChildren().clear();
		Product_View priceview=new Product_View(language_Name,businessid);
		stkMain.getChildren().add(priceview.getView());	
		priceview.stage=primaryStage;
	}
	
	private void openStockView(ActionEvent event) {

		stkMain.getChildren().clear();
		StockView stkDetail=new StockView(language_Name,businessid);
		stkMain.getChildren().add(stkDetail.getView());
		stkDetail.stage=primaryStage;
	}
	
	private void openInvoices(ActionEvent event) {

		stkMain.getChildren().clear();
		InvoiceView invoice = new InvoiceView(language_Name,businessid);
		stkMain.getChildren().add(invoice.getView());
		invoice.stage=primaryStage;
	}
	
	private void openGraphical(ActionEvent event) {

		stkMain.getChildren().clear();
		GraphicalView graphical = new GraphicalView(language_Name,businessid);
		stkMain.getChildren().add(graphical.getView());
	}

	
	private void openDashboard(ActionEvent event) {
		
		stkMain.getChildren().clear();
		DashboardView normalDashboard=new DashboardView(language_Name,businessid);
		stkMain.getChildren().add(normalDashboard.getView());
		
	}

	/**
	 * The language_Name parameter hides the field, so the value passed in reaches onCloseRequest,
	 * not the field.
	 */
	private void closeWindowRequest(String language_Name, WindowEvent event) {

		onCloseRequest(event, language_Name);
	}
	
	private void loadOverAllOnline(ActionEvent event) {

		load_OverAll_online_Data(event, businessid);
	}

	private void loadOnlineToOffline(ActionEvent event) {

		load_Data_online_To_offline(event, businessid);
	}

	/**
	 * A SQLException from the offline-to-online load is logged and not shown to the user.
	 */
	private void loadOfflineToOnline(ActionEvent event) {

		try {
			load_Data_offline_To_Online(event, businessid);
		} catch (SQLException ex) {
			Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
		}
	}

	private void openLogin(ActionEvent e) 
	{
		try 
		{
			Func fn = new Func();
			LoginView login=new LoginView();
			Stage stage=new Stage();
			// The login window is fixed at 800 by 450 and is not resizable.
			stage.setScene(new Scene(login.getView(),800,450));
			stage.show();
			stage.resizableProperty().set(false);
			stage.setTitle("Login");
			stage.getIcons().add(fn.getJImage("Image/pos.png"));
			login.stage=stage;
			// primaryStage is closed only after the login stage is shown. With JavaFX implicit
			// exit, closing the last open window first would end the application.
			primaryStage.close();
		} 
		catch (IOException ex) 
		{
			Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InterruptedException ex) 
		{
			Logger.getLogger(MDI.class.getName()).log(Level.SEVERE, null, ex);
		}
	}



}
